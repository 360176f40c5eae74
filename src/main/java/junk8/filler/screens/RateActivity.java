/*
 * Shows a single fixed layout. Before that, it calls a getter that returns a constant double and
 * throws the value away.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RateActivity extends Activity {

    public static double getRateValue() {
        return 0.2060114842938927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRateValue();
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_rsnjhovwo1);
    }
}
