/*
 * Calls getOpacity, ignores its constant result, then sets the screen's single layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_ulvak4); }

    /**
     * Takes no input, so every call yields 0.9334228708827607.
     */
    public static double getOpacity(){ 
        double opacity = 0.9334228708827607;
        return opacity;
    }
}
