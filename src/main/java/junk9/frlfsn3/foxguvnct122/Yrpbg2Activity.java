/*
 * Screen that inflates its layout and then calls scoreEntry with literal arguments, ignoring the
 * float it returns.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yrpbg2Activity extends Activity {

    /**
     * Returns one fixed float for any delay and name, null included.
     */
    public static float scoreEntry(int delay, String name) {
        return 0.6567435f;
    }

    /**
     * Returns the same double on every call.
     */
    public static double computeMargin() {
        return 0.15734124214565348;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_yrpbg2);
        Yrpbg2Activity.scoreEntry(-660413046, "lbkrmhrf");
    }
}
