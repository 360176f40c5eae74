/*
 * Activity that calls provideUrl with fixed arguments before inflating its layout; every helper
 * here returns a constant or, in the case of recordMetric, does nothing, regardless of the values
 * passed.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cgawcvi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is dropped, so only setContentView below affects the screen.
        provideUrl(-5767964227361200114L, "jwbplldy", 4683218709867107293L, "bhnrhj");

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_cgawcvi0);
    }

    public static String provideUrl(final long flag, final String description, final long data, final String name1) {
        return "kvdwai";
    }

    public static void recordMetric(final int delta1, final boolean amount1, final long offset1) {        ;
    }

    /**
     * Returns false for any two flags and counts.
     */
    public static boolean checkOverlap(final boolean key, final boolean key1, final long count1, final long total1) {
        return false;
    }

    /**
     * The result never includes base1 or amount1.
     */
    public static String provideSuffix(final String base1, final String amount1) {
        return "dtxvg";
    }

    public static float computeScore(final String flag, final int total, final long delta, final boolean width) {
        return (float) 8.7812185287475590e-01;
    }

}
