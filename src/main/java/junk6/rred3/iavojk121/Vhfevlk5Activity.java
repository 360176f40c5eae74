/*
 * Activity that calls calculateLevel before loading its layout; the four static helpers each
 * ignore their arguments and return a fixed constant, with nothing shared between them.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vhfevlk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level is discarded and calculateLevel touches no state, so the screen is unaffected.
        calculateLevel(false, 0.06310006927187584, 0.703772426825289);
        setContentView(R.layout.junk6_rred3_iavojk121_activity_vhfevlk5);
    }

    public static boolean isEnabled(long offset, float scale, boolean flag) {
        return false;
    }

    public static double measureRatio(float scale, float factor) {
        return 0.22857266003298915;
    }

    public static int getMaxCount() {
        return 1878704297;
    }

    public static int calculateLevel(boolean strict, double threshold, double factor) {
        return 382768994;
    }
}
