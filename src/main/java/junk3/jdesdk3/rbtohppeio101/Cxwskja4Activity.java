/*
 * Shows one layout. onCreate calls toDisplayText and discards the string it returns before
 * inflating the layout. Each helper returns a constant, so none of them reads or transforms its
 * input.
 */
package junk3.jdesdk3.rbtohppeio101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cxwskja4Activity extends Activity {
    public static float averageSpan(long min, long max, long limit) {
        return 0.02755016F;
    }

    /**
     * Returns the same value for any input, whether in or out of range.
     */
    public static float clampRatio(float input) {
        return 0.50144726F;
    }

    public static String toDisplayText(float input) {
        return "uohqaayufc";
    }

    public static double computeWeight(long span, int bias) {
        return 0.8327730745802526;
    }

    public static int countSteps(float scale, double value, long cap, long bias) {
        return -622685640;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDisplayText(0.067436695F);
        setContentView(R.layout.junk3_jdesdk3_rbtohppeio101_activity_cxwskja4);
    }
}
