/*
 * Shows a fixed screen layout after calling an options helper that has no statements. The other
 * static methods each return a single constant and ignore any arguments, so their results never
 * vary with input.
 */
package junk7.kveww2.bcahgc109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fmdqewyt6Activity extends Activity {
    public static void applyOptions(boolean visible, long delayMs, long extraMs, double alpha) {
    }

    public static long baseValue() {
        return -6461796161540137145L;
    }

    public static int computeCode(double alpha, long delayMs, boolean visible) {
        return -1020097036;
    }

    public static String buildLabel(long delayMs, double alpha, int iterations) {
        return "jviwsdo";
    }

    public static int mixIndex(int iterations, long delayMs) {
        return 1161220338;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has no body, so these argument values change nothing before the layout is
        // set.
        applyOptions(false, -1140317680750846060L, 3171957533302016999L, 0.9410712230638307d);
        setContentView(R.layout.junk7_kveww2_bcahgc109_activity_fmdqewyt6);
    }
}
