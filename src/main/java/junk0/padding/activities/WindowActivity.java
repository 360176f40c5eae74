/*
 * On creation, calls adjustWindow with literal values before inflating a fixed layout.
 * adjustWindow has an empty body, so neither the arguments nor the call order changes any state.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class WindowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWindow(1301557150, 0.16001706786151193, 3090648079058117255L, 0.47097796f);
        setContentView(R.layout.junk0_pny7_hewtalnnxhrov92_activity_gwieirku5);
    }

    public static void adjustWindow(int first, double second, long third, float fourth) {
    }
}
