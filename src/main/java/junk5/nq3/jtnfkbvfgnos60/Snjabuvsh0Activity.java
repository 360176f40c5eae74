/*
 * Activity that inflates its layout first and then calls checkAccess; its helpers return fixed
 * values without looking at their parameters.
 */
package junk5.nq3.jtnfkbvfgnos60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Snjabuvsh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nq3_jtnfkbvfgnos60_activity_snjabuvsh0);

        // checkAccess returns false for any input, and nothing here branches on the answer, so the
        // call leaves the activity as it was.
        checkAccess("jbw", "jabirxlyo", (float) 2.9198223352432251e-01, -1660299990910210625L);
    }

    public static boolean checkAccess(final String value1, final String version1, final float speed1, final long version) {
        return false;
    }

    public static double provideRatio() {
        return (double) 2.2533624355420100e-01;
    }

    /**
     * Same long for any limit, offset or qty1.
     */
    public static long computeSpan(final float limit, final int offset, final int qty1) {
        return -6762520532876560348L;
    }

    public static String provideHeader() {
        return "uykxpfq";
    }

}
