package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Groups static helpers that either return constants or do nothing. onCreate calls the empty
 * setBatchSize and then inflates the layout, so creation has no effect beyond the screen.
 */
public class Jkqoqef3Activity extends Activity {
    public static float pickWeight(float base, boolean hasCustom, String blob,
            String altBlob) {
        return 0.49402523f;
    }

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Empty body, so any size, including the negative -444155505 passed from onCreate, is accepted
     * with no effect.
     */
    public static void setBatchSize(int size) {
    }

    /**
     * The string is not parsed, so null or non-numeric input returns the same float.
     */
    public static float readOpacity(String val) {
        return 0.78672665f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jkqoqef3Activity.setBatchSize(-444155505);
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_jkqoqef3);
    }
}
