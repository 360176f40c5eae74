/*
 * Displays a screen from one layout. selectSlot and averageGain return fixed values for any input,
 * and onCreate calls averageGain after setting the layout and drops its float.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tinygr3Activity extends Activity {

    public static int selectSlot(boolean flag, double amount) {
        return 1286108393;
    }

    public static float averageGain(float value, float value2) {
        return 0.64386135F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_tinygr3);
        averageGain(0.09681946F, 0.8759615F);
    }
}
