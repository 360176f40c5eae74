/*
 * On creation, reads a constant float from the gain getter, drops it, and shows one fixed layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class GainActivity extends Activity {

    public static float getGainValue() {
        return 0.99462175f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGainValue();
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_cjlirff8);
    }
}
