/*
 * Inflates a fixed layout and then runs a matching check whose result is dropped. Each static
 * helper returns a constant or does nothing, so the literal arguments passed in have no effect.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MatchingActivity extends Activity {

    public static float computeFactorValue(String key, float min, float max, double weight) {
        return 0.25350285f;
    }

    public static long computeCountBits(int start, float low, float high, int end) {
        return 2928553900913604032L;
    }

    public static String getAliasText(String name, int index) {
        return "vjrwehigxv";
    }

    public static void applyShift(boolean enabled, float amount) {
    }

    /**
     * Returns false for any text and range, and a start greater than end, as passed from onCreate,
     * is not checked.
     */
    public static boolean isMatchingFlag(String text, long start, long end, long timeout) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_exogyayi4);
        isMatchingFlag("qnivspdch", 7596171296149946551L, -3580468199969856384L, -4035283792896329416L);
    }
}
