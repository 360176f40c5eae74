/*
 * Inflates one layout when the screen is created. The static helpers ignore their arguments,
 * return constants and share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CapacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and getCapacity only returns a constant, so this call has no
        // effect on what the screen shows.
        getCapacity(0.7092754427924935,0.24432504f,-1276571026506174607l);
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_vuvkkieet1); }

    public static int getCapacity(double ratio,float scale,long size){ 
        int capacity = -912392964;
        return capacity;
    }

    public static String getFont(double size,int style,double scale){ 
        String font = "jdwl";
        return font;
    }

    public static String getColor(long id,boolean dark){ 
        String color = "oarwvi";
        return color;
    }

    /**
     * Returns the same string for any name, null included, because the argument is never read.
     */
    public static String getStyle(String name){ 
        String style = "xtcwddukvl";
        return style;
    }

    public static boolean isVisible(){ 
        return false;
    }
}
