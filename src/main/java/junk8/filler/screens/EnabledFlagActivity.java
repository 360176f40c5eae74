/*
 * Sets a fixed layout on creation after calling a helper whose boolean result is dropped. Every
 * static method returns the same constant whatever its inputs, so none of them depends on call
 * order or shared state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class EnabledFlagActivity extends Activity {

    public static int getLookupCode() {
        return 14382218;
    }

    public static double computeRatioValue(long seed, double ratio, double weight, int digits) {
        return 0.6374828114725275;
    }

    public static boolean isEnabledFlag(float threshold, boolean enabled, int level) {
        return false;
    }

    /**
     * Returns the same string for any text, including null, since no argument is read.
     */
    public static String buildLabel(String text, int value, String extra, int flags) {
        return "pnurl";
    }

    public static long computeLongToken(float input) {
        return 9218404983314313672L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(0.29414576f, false, 900509522);
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_ekrrlfk8);
    }
}
