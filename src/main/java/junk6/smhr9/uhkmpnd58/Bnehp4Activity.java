/*
 * Activity that calls computeCode before loading its layout; each static helper ignores its
 * arguments and returns a constant or does nothing.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bnehp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.7315283941592784, true, true, "agvbb");
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_bnehp4);
    }

    public static boolean isActive() {
        return false;
    }

    public static int computeCode(double ratio, boolean enabled, boolean strict, String label) {
        return 1371132015;
    }

    /**
     * The threshold is not stored anywhere, so isActive and the other helpers never see it.
     */
    public static void setThreshold(float threshold) {
    }

    public static long buildToken(String prefix, long offset, double ratio, float scale) {
        return -2111412623314915484L;
    }
}
