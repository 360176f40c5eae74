/*
 * Screen that calls buildKey with literal arguments, discards the string, then inflates its
 * layout. Each static helper returns a fixed value that does not depend on its parameters.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ecnwv4Activity extends Activity {

    /**
     * Returns the same long for any scale, ratio or invert flag.
     */
    public static long computeSpan(float scale, double ratio, boolean invert) {
        return 3093908148220525981L;
    }

    public static String resolveName(boolean invert, String suffix) {
        return "uoidp";
    }

    /**
     * Size and limit are never combined or checked, so large values such as those passed in
     * onCreate cannot overflow here.
     */
    public static String buildKey(boolean invert, long size, long limit) {
        return "ctilawvl";
    }

    /**
     * Returns the same float for every argument.
     */
    public static float estimateRate(int limit, long timeout, double ratio, double factor) {
        return 0.44750702f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ecnwv4Activity.buildKey(false, 3679568125113261500L, 8130216698875624339L);
        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_ecnwv4);
    }
}
