/*
 * Activity that hands a threshold to applyThreshold, which does nothing, then inflates its layout;
 * clearCache is also empty, and the remaining helpers return fixed values.
 */
package junk5.nq3.jtnfkbvfgnos60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aenvryhok4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyThreshold(8.0437601840704930e-01);

        setContentView(R.layout.junk5_nq3_jtnfkbvfgnos60_activity_aenvryhok4);
    }

    public static void clearCache() {        ;
    }

    public static String provideName(final long message1, final long flag1, final float limit) {
        return "cjmwskw";
    }

    public static float computeRadius(final boolean total, final int key, final double ratio) {
        return (float) 8.0898361206054690e-01;
    }

    /**
     * The value parameter is never read, so no threshold is kept.
     */
    public static void applyThreshold(final double value) {        ;
    }

    /**
     * Yields true for every combination of inputs, NaN durations included.
     */
    public static boolean checkValid(final float ratio, final long offset1, final double duration, final float total1) {
        return true;
    }

}
