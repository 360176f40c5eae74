/*
 * Displays a screen from one layout. isOutOfRange answers false for every amount, NaN included,
 * and applyDelay does nothing, so calling either changes no state.
 */
package junk9.ktqm1.uevej0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ujren6Activity extends Activity {

    public static boolean isOutOfRange(double amount) {
        return false;
    }

    public static void applyDelay(long base, boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOutOfRange(0.6549073719998724);
        setContentView(R.layout.junk9_ktqm1_uevej0_activity_ujren6);
    }
}
