/*
 * Activity that calls logMessage, then inflates its layout; logMessage and applyRetry have empty
 * bodies, so nothing is logged or retried, and the other helpers return constants.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Smffhi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage("avniye");

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_smffhi2);
    }

    public static long provideBase() {
        return -2868756599063858827L;
    }

    /**
     * No division takes place, so a qty of zero is harmless.
     */
    public static float computeQuotient(final double qty, final boolean amount) {
        return (float) 4.2749947309494020e-01;
    }

    public static void applyRetry(final int id) {        ;
    }

    public static String provideNote(final long qty, final double category) {
        return "daowwifvk";
    }

    public static void logMessage(final String limit) {        ;
    }

}
