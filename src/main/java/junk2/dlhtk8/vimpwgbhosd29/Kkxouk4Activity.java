/*
 * Displays one fixed layout; onCreate inflates it and then calls computeMargin.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kkxouk4Activity extends Activity {
    /**
     * Returns a fixed float for any min and max.
     */
    public static float computeMargin(double min, float max) {

        return 0.31602216f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_kkxouk4);
        computeMargin(0.5633758688027624, 0.308097f);
    }
}
