/*
 * Displays one screen whose onCreate calls selectOption with two flags and an option, discards the
 * constant int it returns, and inflates the layout. The other helpers also ignore their input and
 * keep no state.
 */
package junk7.ichjt7.bgrsrjjjl93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nhlon2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectOption(false,-739113604,true);
        setContentView(R.layout.junk7_ichjt7_bgrsrjjjl93_activity_nhlon2);
    }

    public static float derivePercent(long total){
        return 0.07937485f;
    }

    public static int selectOption(boolean first,int option,boolean second){
        return -144640241;
    }

    public static void updateGauge(float minimum,double value,float maximum,int steps){

    }

    public static boolean matchFlag(boolean flag,String name){
        return false;
    }


}
