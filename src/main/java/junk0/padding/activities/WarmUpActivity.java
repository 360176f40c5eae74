/*
 * On creation, runs warmUp, whose body is empty, and then inflates a fixed layout. scaleRate
 * returns the same double for any long and int it receives.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class WarmUpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk0_pny7_hewtalnnxhrov92_activity_vafwrn0);
    }

    public static void warmUp() {
    }

    public static double scaleRate(long first, int second) {
        return 0.11637108601436019;
    }
}
