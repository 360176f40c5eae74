/*
 * Displays a screen from one layout. mixSignal, pickWeight and decayRate each return a fixed
 * number whatever they are passed, and updateLevel does nothing. onCreate calls mixSignal and
 * drops its result before inflating the layout.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Magrwvb6Activity extends Activity {

    public static float mixSignal(float value, long time, float value2, float value3) {
        return 0.90937227F;
    }

    public static float pickWeight(boolean flag) {
        return 0.63756466F;
    }

    public static double decayRate(long time) {
        return 0.1752736056964962;
    }

    public static void updateLevel(double amount, float value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSignal(0.6660865F, -7750876229883411410L, 0.7902892F, 0.3422295F);
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_magrwvb6);
    }
}
