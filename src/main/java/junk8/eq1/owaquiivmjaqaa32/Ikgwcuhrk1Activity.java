/*
 * Calls getBaseValue on creation, drops the value, then inflates the layout. Its five static
 * helpers all return literals, share no fields and need no call order.
 */
package junk8.eq1.owaquiivmjaqaa32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ikgwcuhrk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseValue();
        setContentView(R.layout.junk8_eq1_owaquiivmjaqaa32_activity_ikgwcuhrk1);
    }

    public static int computeSlot(long id, int count, long offset) {
        return -196482515;
    }

    public static float computeRatio(float scale, double ratio) {
        return 0.15905231f;
    }

    public static double getBaseValue() {
        return 0.841284348015753;
    }

    /**
     * id, ratio and rate are not read, so no blending is done on them.
     */
    public static double computeBlend(long id, double ratio, double rate) {
        return 0.9567807868634837;
    }

    public static boolean isActive() {
        return true;
    }
}
