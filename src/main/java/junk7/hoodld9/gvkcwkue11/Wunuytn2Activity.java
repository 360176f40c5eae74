/*
 * Displays one screen whose onCreate passes a message to logMessage, which has an empty body,
 * before inflating the layout. The other helpers return constants that do not depend on their
 * arguments.
 */
package junk7.hoodld9.gvkcwkue11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wunuytn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("bgkvg");
        setContentView(R.layout.junk7_hoodld9_gvkcwkue11_activity_wunuytn2);
    }

    public static String fetchName(){
        return "heoer";
    }

    public static float estimateLevel(boolean enabled,float level){
        return 0.39007676f;
    }

    public static void logMessage(String message){

    }

    public static float weighFactor(int count,double factor){
        return 0.83129203f;
    }


}
