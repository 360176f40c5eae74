/*
 * Displays one fixed layout, inflating it right after base setup and then calling isAvailable,
 * which answers true for any priority, flag and weight. All helpers here return constants whatever
 * their inputs, so the order of these calls has no visible effect.
 */
package junk3.dojsbp6.ttpwkdvxdrqnfk123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qhlevhd3Activity extends Activity {
    public static double scaleAmount(double delta, boolean level) {
        return 0.925466794843721;
    }

    public static boolean isAvailable(int priority, boolean value, long weight) {
        return true;
    }

    public static double sumPair(double id, double value) {
        return 0.052269307586849;
    }

    public static boolean checkFlags(int enabled, long count, int hint) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.junk3_dojsbp6_ttpwkdvxdrqnfk123_activity_qhlevhd3);
        Qhlevhd3Activity.isAvailable(-1500957104, true, -5565056969336508305L);
        return;
    }
}
