/*
 * Displays one fixed layout; onCreate calls applyConfig before inflating it, and the other helpers
 * return constants.
 */
package junk1.sw3.mbspiuu14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dyluf4Activity extends Activity {
    /**
     * Empty body, so the call in onCreate changes no state.
     */
    public static void applyConfig(int mode, float level, double weight) {

    }

    /**
     * Returns the same long for any inputs; none of the parameters are read.
     */
    public static long nextSeed(int idx, long base, double factor) {

        return 2978880500118186472L;
    }

    public static String buildLabel(double x, double y, long t, float s) {

        return "vhi";
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isEnabled(boolean flag, String name, double threshold, String tag) {

        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyConfig(1440251947, 0.89692897f, 0.4006393954978692);
        setContentView(R.layout.junk1_sw3_mbspiuu14_activity_dyluf4);
    }
}
