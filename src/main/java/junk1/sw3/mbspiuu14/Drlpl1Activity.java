/*
 * Displays one fixed layout after calling computeRatio, whose constant result does not affect the
 * screen.
 */
package junk1.sw3.mbspiuu14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Drlpl1Activity extends Activity {
    /**
     * Empty body, so a call has no effect for any arguments.
     */
    public static void logStatus(String msg, boolean ok) {

    }

    /**
     * Ignores seed and factor and returns the same float on every call.
     */
    public static float computeRatio(int seed, double factor) {

        return 0.79778147f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeRatio(-1716386737, 0.4959323418371331);
        setContentView(R.layout.junk1_sw3_mbspiuu14_activity_drlpl1);
    }
}
