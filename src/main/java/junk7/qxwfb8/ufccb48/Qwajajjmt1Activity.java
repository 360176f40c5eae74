/*
 * An Android screen that formats a label on creation and then inflates its layout.
 */
package junk7.qxwfb8.ufccb48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qwajajjmt1Activity extends Activity {

    /**
     * Returns the same fixed string for every value, NaN included.
     */
    public static String formatLabel(float value) {
        return "tawqbw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.089612305f);
        setContentView(R.layout.junk7_qxwfb8_ufccb48_activity_qwajajjmt1);
    }
}
