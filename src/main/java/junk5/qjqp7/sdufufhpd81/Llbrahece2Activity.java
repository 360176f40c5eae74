/*
 * Inflates its layout after calling measureDelay, which returns one fixed double for any version
 * string; the static helpers keep no state.
 */
package junk5.qjqp7.sdufufhpd81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Llbrahece2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay("fqmdlmmyl");
        setContentView(R.layout.junk5_qjqp7_sdufufhpd81_activity_llbrahece2);
    }

    /**
     * Returns the same value for every input, including null.
     */
    public static double measureDelay(String version) {
        return 0.053522156210350835;
    }

    public static void emitTone(double toneMinHz, double toneMaxHz, float toneDurationSec) {
    }
}
