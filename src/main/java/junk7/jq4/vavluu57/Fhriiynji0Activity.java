/*
 * Displays one screen from its layout resource after a call to getWindowSize whose result is
 * discarded. Both static helpers return fixed values and ignore their parameters.
 */
package junk7.jq4.vavluu57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fhriiynji0Activity extends Activity {

    public static int getIndex(float first, float second) {
        // Constant expression: -1752657431 + 1 evaluates to -1752657430, well inside int range,
        // for any inputs.
        return -1752657431 + 1;
    }

    public static long getWindowSize(boolean flag, double amount, long id, float ratio) {
        return -7202200829513536096L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindowSize(false, 0.7848962362441763, 3427620559985704265L, 0.23670149F);
        setContentView(R.layout.junk7_jq4_vavluu57_activity_fhriiynji0);
    }
}
