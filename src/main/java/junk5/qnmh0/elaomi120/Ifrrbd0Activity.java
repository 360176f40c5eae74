/*
 * Tests a threshold before inflating its layout; each value-returning helper yields one constant
 * for any arguments, and none of them touches shared state.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ifrrbd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.7461701F);
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_ifrrbd0);
    }

    /**
     * Answers true even when enabled is false.
     */
    public static boolean isEnabledFlag(boolean enabled) {
        return true;
    }

    public static boolean hasPrefix(String prefix, int index) {
        return false;
    }

    /**
     * Gives the same key for any three longs, so distinct inputs collide.
     */
    public static String buildKey(long k0, long k1, long k2) {
        return "ljx";
    }

    public static boolean isThresholdMet(float threshold) {
        return false;
    }

    public static void logEvent(long level, boolean active, long retry) {
    }
}
