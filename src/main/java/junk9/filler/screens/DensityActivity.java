/*
 * When the activity is created, calls a density getter that returns a constant, ignores the value,
 * and inflates one fixed layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class DensityActivity extends Activity {

    public static double getDensityValue() {
        return 0.8857772950814218;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensityValue();
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_mdcltsn3);
    }
}
