/*
 * Computes nothing from its seed inputs: the seed helper returns a fixed long, which onCreate
 * discards before setting a fixed layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SeedActivity extends Activity {

    public static long computeSeedValue(double first, double second) {
        return -5452979168982025461L;
    }

    /**
     * Returns a constant, and input may be null since it is never touched.
     */
    public static String getNameText(String input) {
        return "wjrdxresp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeedValue(0.4977775587648776, 0.0751307257817011);
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_txgat0);
    }
}
