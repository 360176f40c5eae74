/*
 * Displays one screen. onCreate hands a priority to setPriority and then inflates the layout.
 * setPriority has an empty body and stores nothing, and readThreshold and the other helpers return
 * constants unaffected by that call.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qpggjs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPriority(1605176282);
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_qpggjs5);
    }

    public static double calculateCost(float price){
        return 0.8350121459281532;
    }

    public static String renderHeader(long id,double scale){
        return "ynulwhs";
    }

    public static void setPriority(int priority){

    }

    public static float readThreshold(){
        return 0.49364483f;
    }


}
