/*
 * Calls getConstantString with a literal int and discards the result before showing a fixed
 * layout. The four static helpers each return a literal and never read their parameters, so any
 * values, including null or NaN, give the same output.
 */
package junk8.thf8.tpenjte113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cfiisgn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantString(-2119252961);
        setContentView(R.layout.junk8_thf8_tpenjte113_activity_cfiisgn3);
    }

    public static float getConstantFloat(float a, float b, boolean c){
        return 0.17308265F;
    }

    public static double getConstantDouble(double a, int b){
        return 0.4184963659310287;
    }

    /**
     * Returns "pdbggyas" for every int, including the negative -2119252961 that onCreate passes.
     */
    public static String getConstantString(int a){
        return "pdbggyas";
    }

    public static long getConstantLong(String a, float b, int c){
        return -3229458827697113401L;
    }

}
