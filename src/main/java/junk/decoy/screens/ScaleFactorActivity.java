/*
 * Shows one fixed layout. onCreate calls getScaleFactor, which always returns the same constant,
 * discards it, then sets the content view.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ScaleFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk9_sgfrhh6_jykpk98_activity_fvehpr1);
    }

    public static double getScaleFactor() {
        return 0.8644064052107463;
    }
}
