package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Holds five static helpers that return fixed longs or doubles without reading their arguments.
 * onCreate calls hashSeed, does not store its result, and then inflates the layout. No state is
 * shared between the helpers.
 */
public class Pqdmcbwjn4Activity extends Activity {
    public static long sumTicks(double first, double second, int third) {
        return 5928836403468115973L;
    }

    public static double weighTerm(long stamp, String text) {
        return 0.3706623265245378;
    }

    public static long mixTicks(long stamp, int factor, boolean reverse) {
        return 6288498499900753303L;
    }

    /**
     * The result does not depend on amount, discount, count or contact, so a null contact returns
     * the same long.
     */
    public static long hashSeed(float amount, float discount, int count, String contact) {
        return 2966378868085911878L;
    }

    /**
     * Returns one fixed long for any value, including NaN or infinity.
     */
    public static long roundTicks(float value) {
        return 8205953969579014991L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pqdmcbwjn4Activity.hashSeed(0.9507637f, 0.87957627f, 634497565,
                "hfulcsynf");
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_pqdmcbwjn4);
    }
}
