/*
 * Sets one layout and then calls getPriority, discarding its result. The remaining static members
 * are empty or return constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_wgquco2);
        // Runs after setContentView, but the returned int is dropped and getPriority reads none of
        // its arguments, so the order here does not matter.
        getPriority(1366014781,"yutvjswoc",0.7345434f); }

    public static int getPriority(int level,String name,float weight){ 
        int priority = -786488223;
        return priority;
    }

    public static void adjustBias(boolean first,boolean second,float bias){  }

    public static String getHeader(long id,double width,double height){ 
        String header = "csdrvekv";
        return header;
    }

    public static void setAnchor(float position,boolean horizontal,boolean vertical){ }
}
