/*
 * Screen whose onCreate only runs the base setup and inflates its layout. It calls none of its
 * static helpers, each of which returns a constant whatever its arguments.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bhxynftr3Activity extends Activity {

    public static String formatCode(float scale) {
        return "hrexgebl";
    }

    /**
     * The invert flag has no effect on the returned long.
     */
    public static long computeDelay(boolean invert) {
        return -1301651747855834510L;
    }

    public static float scaleValue(int limit, boolean enabled) {
        return 0.08891976f;
    }

    /**
     * Returns true for any scale, ratio, limit or timeout.
     */
    public static boolean checkLimit(float scale, double ratio, int limit, long timeout) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_bhxynftr3);
    }
}
