/*
 * Inflates a fixed layout after calling defaultCount; each static helper returns a constant, so
 * counts, indexes and match results never depend on input.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bnmyiy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_bnmyiy3);
    }

    public static long mapIndex(int o) {
        return 7933594015180275462L;
    }

    public static int defaultCount() {
        return -403856388;
    }

    /**
     * Returns a value lower than defaultCount, -1795179273 against -403856388, so the two do not
     * form an ascending range.
     */
    public static int maxCount() {
        return -1795179273;
    }

    public static boolean matchesPattern(double prefix, String v, String setString, boolean indexIsPositive) {
        return false;
    }

    public static float weighFactor(String tag, long frequencyMins) {
        return 0.6492907F;
    }
}
