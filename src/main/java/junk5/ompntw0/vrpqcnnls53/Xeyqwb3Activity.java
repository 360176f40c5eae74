/*
 * Activity that calls checkMatch, which returns true for any string and limit, then inflates its
 * layout; resetCounter has an empty body.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xeyqwb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkMatch("wtknanxgmc", (float) 3.5879456996917725e-01);

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_xeyqwb3);
    }

    public static void resetCounter() {        ;
    }

    /**
     * The total string is never read.
     */
    public static boolean checkMatch(final String total, final float limit1) {
        return true;
    }

}
