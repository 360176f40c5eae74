/*
 * Screen that inflates its layout in onCreate and then calls computeRatio, whose returned double
 * is discarded.
 */
package junk9.ay9.blcltsfhglrci59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ooxfwmg4Activity extends Activity {

    /**
     * Returns one fixed double on every call and touches no state.
     */
    public static double computeRatio() {
        return 0.8476315029469977;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ay9_blcltsfhglrci59_activity_ooxfwmg4);
        Ooxfwmg4Activity.computeRatio();
    }
}
