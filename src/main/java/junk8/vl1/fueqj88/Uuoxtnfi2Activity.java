/*
 * Calls getConstantInt with two literal doubles before setting a fixed layout and discards the
 * value. Each static method either returns a literal or, for doNothing, does nothing, independent
 * of its arguments.
 */
package junk8.vl1.fueqj88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uuoxtnfi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantInt(0.016952024565296875, 0.46877826434381875);
        setContentView(R.layout.junk8_vl1_fueqj88_activity_uuoxtnfi2);
    }

    public static void doNothing(boolean a){
    }

    public static String getConstantString(boolean a, long b, int c, long d){
        return "gxvqk";
    }

    public static float getConstantFloat(double a, float b, int c){
        return 0.6558011F;
    }

    /**
     * Gives 749533574 for every pair of doubles, NaN and infinities included.
     */
    public static int getConstantInt(double a, double b){
        return 749533574;
    }

}
