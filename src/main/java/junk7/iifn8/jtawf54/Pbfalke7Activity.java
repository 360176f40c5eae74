/*
 * Displays one screen, setting the content view before calling deriveFactor, whose result is
 * dropped. Each helper returns a fixed literal, so results are the same for every argument.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pbfalke7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_pbfalke7);
        deriveFactor(false);
    }

    public static double deriveFactor(boolean inverted){
        return 0.14238307917079895;
    }

    /**
     * Returns false for every point and limit, NaN coordinates included.
     */
    public static boolean verifyBounds(double x,double y,double z,long limit){
        return false;
    }

    public static long pickSeed(boolean random){
        return -4863893441893742384L;
    }

    public static float estimateWeight(String name,double scale){
        return 0.53053707f;
    }


}
