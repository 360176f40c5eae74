/*
 * Runs an expiry check before inflating its layout; each static helper returns one constant and
 * keeps no state between calls.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lputx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-3356565970057189754L, false);
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_lputx1);
    }

    /**
     * The cost is the same for any start, end, gap and overlap, even when endLimitMs is before
     * startMs.
     */
    public static float estimateCost(long startMs, long endLimitMs, long gapMinutes, double overlapPct) {
        return 0.08965808F;
    }

    public static boolean isExpired(long code, boolean max) {
        return false;
    }

    public static double readMargin() {
        return 0.8171874002509492;
    }

    public static int countSlots(float min, float max, long offsetHours) {
        return 262803419;
    }
}
