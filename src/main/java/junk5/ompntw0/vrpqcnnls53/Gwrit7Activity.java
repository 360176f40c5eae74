/*
 * Activity that calls checkActive, which always returns true, and then inflates its layout;
 * computeInterval returns a fixed long for any arguments.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gwrit7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing depends on the result here.
        checkActive();

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_gwrit7);
    }

    public static boolean checkActive() {
        return true;
    }

    public static long computeInterval(final String message, final boolean data, final int data1, final long value1) {
        return -7098508213901952469L;
    }

}
