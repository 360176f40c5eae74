/*
 * Shows a fixed screen layout; onCreate first calls a static offset helper that does nothing with
 * its arguments, then inflates the layout.
 */
package junk7.kveww2.bcahgc109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ambopo1Activity extends Activity {
    /**
     * Returns one constant regardless of state or caller.
     */
    public static double readRatio() {
        return 0.5730974074519596d;
    }

    public static void applyOffset(boolean enabled, double offsetDp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(false, 0.8839162438575615d);
        setContentView(R.layout.junk7_kveww2_bcahgc109_activity_ambopo1);
    }
}
