/*
 * Displays the gauge layout screen: onCreate runs the base setup, calls gaugeLevel and discards
 * its constant result, then sets the content view. No field holds state between calls.
 */
package junk.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class GaugeActivity extends Activity {

    public static void prepareRun() {
    }

    public static double measureSpan(long amount,float index) {
        return 0.8879478029183789;
    }

    public static float gaugeLevel(String seed,float size) {
        return 0.6755447F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaugeLevel("agadxuew",0.32407552F);
        setContentView(R.layout.junk_beta_panels_activity_gauge);

    }

}//end of class
