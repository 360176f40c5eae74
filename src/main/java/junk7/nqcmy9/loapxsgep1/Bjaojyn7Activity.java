/*
 * Shows a fixed layout after calling retryCount once without keeping its value. Each static helper
 * returns a fixed constant: isFlagged is false for either flag, and hashSeed, sampleRate and
 * offsetValue ignore all inputs.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bjaojyn7Activity extends Activity {
    public static int retryCount() {
        return 775832722;
    }

    public static int hashSeed(long seed, boolean shouldShow, float threshold) {
        return -185244871;
    }

    public static double sampleRate(long intensity, float threshold) {
        return 0.18654857613184617d;
    }

    public static boolean isFlagged(boolean shouldShow) {
        return false;
    }

    /**
     * The key is never read, so null or empty keys give the same result.
     */
    public static long offsetValue(String key, float threshold) {
        return -2811980990409705982L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount();
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_bjaojyn7);
    }
}
