/*
 * Displays one screen, inflating its layout first and then calling sampleRatio, whose fixed float
 * result is discarded. The order does not matter because sampleRatio reads nothing.
 */
package junk7.hoodld9.gvkcwkue11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wrfxrydw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hoodld9_gvkcwkue11_activity_wrfxrydw0);
        sampleRatio("rqas",0.4699606833362243,"qfhred",258003991);
    }

    public static float sampleRatio(String first,double ratio,String second,int count){
        return 0.15172935f;
    }


}
