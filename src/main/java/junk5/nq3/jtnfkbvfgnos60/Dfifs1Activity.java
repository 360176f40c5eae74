/*
 * Activity that calls computeMargin with fixed arguments and then inflates its layout; each helper
 * either returns a constant or, in the case of recordEntry, has an empty body.
 */
package junk5.nq3.jtnfkbvfgnos60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dfifs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is discarded, so this call does not change the layout that follows.
        computeMargin(-3083785202933230377L, false, 1295909396, 6.6014262343524540e-01);

        setContentView(R.layout.junk5_nq3_jtnfkbvfgnos60_activity_dfifs1);
    }

    public static String provideTag(final int id1, final boolean offset) {
        return "qdosx";
    }

    public static float computeMargin(final long count1, final boolean description1, final int amount1, final double label) {
        return (float) 6.1641866564750670e-01;
    }

    public static void recordEntry(final int offset1, final long amount1, final String offset) {        ;
    }

    /**
     * Every duration, version and value gives the same double.
     */
    public static double computeWeightFactor(final int duration, final boolean version, final double value) {
        return (double) 4.3859877487958476e-01;
    }

}
