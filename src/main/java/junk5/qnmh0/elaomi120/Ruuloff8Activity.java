/*
 * Counts regions before inflating its layout; the three static region helpers each return one
 * constant and share no state, so an id from computeRegionId does not affect regionLabel or
 * countRegions.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ruuloff8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRegions(0.046568373331006496, 6932014787502780815L, true, "vjbtmtf");
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_ruuloff8);
    }

    /**
     * Scale and base do not change the id.
     */
    public static long computeRegionId(float scale, long base) {
        return 6094991866940212390L;
    }

    public static String regionLabel(long id, boolean debug) {
        return "kabvkt";
    }

    public static int countRegions(double density, long id, boolean known, String region) {
        return 902252986;
    }
}
