package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Declares two static string helpers that return constants. onCreate calls measureLength and then
 * inflates this activity's layout.
 */
public class Koycd2Activity extends Activity {
    /**
     * Returns the same string for every value, including null.
     */
    public static String trimText(String value) {
        return "evu";
    }

    /**
     * The input's length is not read, so the result is the same for any string.
     */
    public static double measureLength(String input) {
        return 0.34754283472869296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Koycd2Activity.measureLength("wuavyspg");
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_koycd2);
    }
}
