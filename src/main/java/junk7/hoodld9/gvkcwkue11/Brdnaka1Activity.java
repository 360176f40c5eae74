/*
 * Displays one screen. onCreate calls measureSize, which returns a fixed int whatever the scale,
 * and discards that value before inflating the layout.
 */
package junk7.hoodld9.gvkcwkue11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Brdnaka1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSize(0.5207449f);
        setContentView(R.layout.junk7_hoodld9_gvkcwkue11_activity_brdnaka1);
    }

    public static int measureSize(float scale){
        return 2099733953;
    }

    public static void resetCounters(){

    }


}
