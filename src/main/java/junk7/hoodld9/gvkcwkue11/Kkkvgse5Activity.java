/*
 * Displays one screen whose onCreate calls applyWeight with fixed arguments, drops the result,
 * then inflates its layout. None of the static helpers read their parameters, and each returns a
 * constant, so results never vary with input.
 */
package junk7.hoodld9.gvkcwkue11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kkkvgse5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWeight("nnehena",false,0.3528950203802981);
        setContentView(R.layout.junk7_hoodld9_gvkcwkue11_activity_kkkvgse5);
    }

    public static double scaleValue(String name,double value,int count,float factor){
        return 0.9768672317429985;
    }

    /**
     * Returns true for any text, null included, because the argument is never read.
     */
    public static boolean isValid(String text){
        return true;
    }

    public static double applyWeight(String name,boolean enabled,double weight){
        return 0.9738963716518099;
    }

    public static int countItems(float threshold){
        return -1248215756;
    }


}
