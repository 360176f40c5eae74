/*
 * After showing a fixed layout, calls getConstantLong and discards the result. The other helpers
 * return literals or do nothing, and none of them keeps state.
 */
package junk8.vl1.fueqj88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Motuc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vl1_fueqj88_activity_motuc0);

        getConstantLong(0.48007196F, -98026948, 0.1693959308049331);
    }

    public static long getConstantLong(float a, int b, double c){
        return -3322202635323215159L;
    }

    /**
     * Empty body: a and b are neither checked nor stored, so a null a is accepted.
     */
    public static void doNothingA(String a, double b){
    }

    public static void doNothingB(String a, long b){
    }

    public static float getConstantFloat(boolean a, String b, int c){
        return 0.0914529F;
    }

    /**
     * Returns 0.687237F whatever the four arguments are.
     */
    public static float getAnotherFloat(long a, boolean b, float c, String d){
        return 0.687237F;
    }

}
