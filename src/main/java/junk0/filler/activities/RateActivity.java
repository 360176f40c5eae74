/*
 * On creation, calls readRate and then inflates a fixed layout. readRate and weighValue each
 * return a fixed float and read no arguments or state.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_jrpor4);
    }

    /**
     * A null label does not throw, because no parameter is read.
     */
    public static float weighValue(String label, int limit, double scale) {
        return 0.56375414f;
    }

    public static float readRate() {
        return 0.3480193f;
    }
}
