/*
 * Displays a screen inflated from a single layout. Each static helper returns a constant whatever
 * its arguments, so null or out-of-range inputs cannot change any result.
 */
package junk9.klp1.tyrdq97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ffjnlktww1Activity extends Activity {

    public static String buildLabel(int code, String label, long time) {
        return "qutknf";
    }

    public static float computeRatio(long time, boolean flag, String label, long count) {
        return 0.46420503F;
    }

    public static boolean isValid(float value) {
        return false;
    }

    public static void logEvent(String text, long time, boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView and its returned string is dropped, so it has no bearing
        // on the screen.
        buildLabel(-1764422266, "evno", -3220115627736769957L);
        setContentView(R.layout.junk9_klp1_tyrdq97_activity_ffjnlktww1);
    }
}
