/*
 * Displays a single layout. Unlike most screens here, onCreate sets the content view before
 * calling a helper: weighScore runs afterward and its constant result is discarded, so the order
 * does not change what is shown. The other helpers likewise return constants.
 */
package junk3.jdesdk3.rbtohppeio101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aofqig2Activity extends Activity {
    public static long sumIntervals(long base, double ratio, double ceiling) {
        return -1667956727732876773L;
    }

    public static float weighScore(String id, long mask, double factor, float span) {
        return 0.7397032F;
    }

    public static long deriveOffset(int limit, boolean order, boolean stable, float ratio) {
        return -4365560423227235328L;
    }

    /**
     * Returns false even when min is below max.
     */
    public static boolean isInRange(int min, int max, boolean strict) {
        return false;
    }

    public static String labelFor(double value) {
        return "yua";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jdesdk3_rbtohppeio101_activity_aofqig2);
        weighScore("nddkr", -4879755147890468107L, 0.8092358534541064, 0.039169967F);
    }
}
