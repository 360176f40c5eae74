/*
 * Shows one screen: onCreate inflates its layout first and only then calls getOpacityRatio, which
 * returns a constant float.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qlotqjh8Activity extends Activity {

    public static float getOpacityRatio() {
        return 0.8534592f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_qlotqjh8);

        getOpacityRatio();
    }
}
