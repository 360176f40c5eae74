/*
 * Activity that inflates its layout and then calls applyFactor, whose body is empty; the compute
 * helpers return fixed floats or longs and ignore their inputs.
 */
package junk5.ompntw0.vrpqcnnls53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lxvanjmra5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ompntw0_vrpqcnnls53_activity_lxvanjmra5);

        applyFactor(935566661, 4928027693808241247L, (float) 6.7960530519485480e-01);
    }

    public static long computeTotal(final int version1, final long base, final long total1, final String duration) {
        return 4994777036436036655L;
    }

    public static float computeMean(final float base, final long speed1, final long key1) {
        return (float) 8.9026653766632080e-01;
    }

    public static void applyFactor(final int total1, final long offset1, final float key) {        ;
    }

    /**
     * Returns a float literal directly, while its neighbours cast a double literal down to float;
     * either way the result is a constant.
     */
    public static float computeWidth(final double count, final int id) {
        return 0.9425228F;
    }

    public static float computeHeight(final int speed, final String base, final float height) {
        return (float) 5.5763185024261475e-02;
    }

}
