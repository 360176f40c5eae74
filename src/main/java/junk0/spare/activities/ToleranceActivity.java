/*
 * On creation, calls withinTolerance with literal values and then inflates a fixed layout. Both
 * helpers return false without reading their arguments.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ToleranceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withinTolerance(-1574797016, 0.6495579f, 0.30433244f, 0.52010494f);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_ottth5);
    }

    public static boolean withinTolerance(int first, float second, float third, float fourth) {
        return false;
    }

    /**
     * Even two equal longs give false, because no comparison is made.
     */
    public static boolean isSameBucket(long first, long second) {
        return false;
    }
}
