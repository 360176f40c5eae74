/*
 * Sets one layout when the screen is created and calls none of its static members, each of which
 * either does nothing or returns a fixed value.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_swxnvgp5); }

    public static void sendPing(double delay,long start,long end){  }

    public static double getLimit(){ 
        double limit = 0.4709718035851189;
        return limit;
    }

    public static void notifyChange(int code,float value,boolean flag,double amount){   }

    /**
     * Returns false for every id, including negative ones.
     */
    public static boolean isEnabledFor(int id){ 
        return false;
    }
}
