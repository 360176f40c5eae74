/*
 * Displays one fixed layout; onCreate calls readFactor, which returns a constant double, and then
 * inflates the layout.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mexyws0Activity extends Activity {
    public static double readFactor() {

        return 0.3956974437495415;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readFactor();
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_mexyws0);
    }
}
