/*
 * Displays a screen from one layout. calcFactor returns a fixed float. logTrace, which onCreate
 * calls before the layout is set, has an empty body and records nothing.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lyxnluuvx4Activity extends Activity {

    public static float calcFactor(int count, double amount) {
        return 0.7490275F;
    }

    public static void logTrace(String text, double amount, int count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTrace("mfxpf", 0.9677225169024438, -491805667);
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_lyxnluuvx4);
    }
}
