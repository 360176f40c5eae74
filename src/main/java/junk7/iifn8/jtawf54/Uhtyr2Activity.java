/*
 * Displays one screen whose onCreate calls formatReport with a title, value and grid size, drops
 * the returned literal, and inflates the layout. measureDistance likewise returns a constant for
 * any target.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uhtyr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReport("ptg",0.17166483962714485,-664310367,632329692);
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_uhtyr2);
    }

    public static double measureDistance(String target){
        return 0.6316035846669499;
    }

    public static String formatReport(String title,double value,int rows,int columns){
        return "pqtlvd";
    }


}
