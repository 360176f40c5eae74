/*
 * Calls computeAmount with a literal ratio and flag, discards the double, and inflates the layout.
 * The other helpers return constants or, for resetState, do nothing.
 */
package junk8.eq1.owaquiivmjaqaa32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jgjjf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(0.9766561f, false);
        setContentView(R.layout.junk8_eq1_owaquiivmjaqaa32_activity_jgjjf4);
    }

    public static double computeAmount(float ratio, boolean defaultValue) {
        return 0.8851299897558477;
    }

    public static boolean isAllowed(String label, boolean ready) {
        return true;
    }

    /**
     * rate is a boolean here; neither it nor max and ratio changes the constant returned.
     */
    public static int computeLevel(float max, boolean rate, float ratio) {
        return -1893478294;
    }

    public static void resetState(boolean selected) {
    }

    public static boolean isPositive(double weight) {
        return true;
    }
}
