/*
 * Sets a fixed layout on creation after a flag check whose result is ignored. Both helpers return
 * constants regardless of input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ExpandedActivity extends Activity {

    /**
     * Returns true for every level and amount.
     */
    public static boolean isExpandedFlag(double level, float amount) {
        return true;
    }

    public static double getMarginValue() {
        return 0.5359374359531975;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpandedFlag(0.9170715093145261, 0.58901566f);
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_moypwm1);
    }
}
