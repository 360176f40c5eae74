/*
 * Activity that calls provideCaption and then inflates its layout; all five static helpers either
 * return a fixed value or do nothing, without reading their arguments.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hiwodrl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        provideCaption(-128297820681850037L, false);

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_hiwodrl1);
    }

    public static boolean checkSupported(final int key) {
        return false;
    }

    public static long computeTicks(final float ratio) {
        return 4893474133316915451L;
    }

    /**
     * Empty body: the outcome is not stored anywhere.
     */
    public static void recordOutcome(final long message, final boolean title, final String limit, final int size1) {        ;
    }

    public static String provideCaption(final long version, final boolean key) {
        return "krjthoob";
    }

    /**
     * The rate is the same for any base, null included.
     */
    public static double computeRate(final String base) {
        return (double) 2.4177695205178917e-01;
    }

}
