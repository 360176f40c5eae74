/*
 * Displays a screen from one layout. averageSpan returns one fixed double for any value, label or
 * amount, and onCreate calls it and drops the result before setting the layout.
 */
package junk9.ktqm1.uevej0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fhplrlq4Activity extends Activity {

    public static double averageSpan(float value, String label, double amount) {
        return 0.28433143586637544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageSpan(0.15124118F, "dmakobaodu", 0.05808357346870441);
        setContentView(R.layout.junk9_ktqm1_uevej0_activity_fhplrlq4);
    }
}
