/*
 * Activity with four static helpers that return constants; onCreate runs measureLevel, discards
 * its value, and inflates the layout named for this screen.
 */
package junk3.pfa5.sojxddtpuprumm119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hxfpko1Activity extends Activity {

    public static String defaultCaption() {
        return "byqykan";
    }

    public static int getCode(boolean flag, String value) {
        return -2109277476;
    }

    public static double measureLevel(float value, double ratio, int count, boolean enabled) {
        return 0.538975248915889;
    }

    public static long buildKey(double ratio, String label, float threshold, int count) {
        return -8947741670431632225L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else here, since Android checks that the
        // superclass method was called.
        super.onCreate(savedInstanceState);
        measureLevel(0.5159971F, 0.38520849941393287, 1617933904, true);
        setContentView(R.layout.junk3_pfa5_sojxddtpuprumm119_activity_hxfpko1);
    }

}
