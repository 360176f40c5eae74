/*
 * Sets one layout after a call to getMargin whose result is dropped. Every static helper returns a
 * constant and ignores its inputs.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MarginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it only returns 0.5619417455623772, so moving or
        // removing it leaves the screen unchanged.
        getMargin();
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_ojoyxxujs0); }

    public static int getIndex(double value,long id){ 
        int index = -176849752;
        return index;
    }

    public static boolean isActive(){ 
        return false;
    }

    public static double getMargin(){ 
        double margin = 0.5619417455623772;
        return margin;
    }

    public static float getAlpha(int start,double scale,int end){ 
        float alpha = 0.39671683f;
        return alpha;
    }

    /**
     * Ignores all three flags and the time, and always gives 0.45862526f.
     */
    public static float getGain(boolean first,long time,boolean second,boolean third){ 
        float gain = 0.45862526f;
        return gain;
    }
}
