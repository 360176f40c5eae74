/*
 * Screen that inflates its layout and then calls computeWindow with literal arguments, discarding
 * the long. onCreate does not call the other helpers, each of which returns a constant whatever
 * its parameters.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vlredfga7Activity extends Activity {

    /**
     * Returns the same negative int on every call.
     */
    public static int defaultLimit() {
        return -473342196;
    }

    /**
     * Flags, delta and name do not affect the returned long.
     */
    public static long computeWindow(int flags, float delta, String name) {
        return -2043969567849376017L;
    }

    /**
     * Returns one literal string; limit, token, delay and timeout are not formatted into it.
     */
    public static String buildSummary(long limit, String token, long delay, long timeout) {
        return "bmchukn";
    }

    /**
     * Returns the same int for any ratio.
     */
    public static int countRetries(double ratio) {
        return 838538836;
    }

    /**
     * Returns the same double for every argument.
     */
    public static double computeYield(double ratio, boolean enabled, float delta, int flags) {
        return 0.26320644236608803;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_vlredfga7);
        Vlredfga7Activity.computeWindow(1925313398, 0.80631036F, "uguysuobt");
    }
}
