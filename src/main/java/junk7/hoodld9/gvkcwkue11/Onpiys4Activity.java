/*
 * Displays one screen: onCreate calls calculateRate, ignores the constant it returns, and then
 * inflates the layout. The helpers keep no fields, so they can be called in any order.
 */
package junk7.hoodld9.gvkcwkue11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Onpiys4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate(0.905705f,0.4972229f,"hdm");
        setContentView(R.layout.junk7_hoodld9_gvkcwkue11_activity_onpiys4);
    }

    public static double calculateRate(float amount,float period,String unit){
        return 0.8153024785771694;
    }

    public static void clearBuffer(){

    }

    public static String readTitle(){
        return "rdcakc";
    }


}
