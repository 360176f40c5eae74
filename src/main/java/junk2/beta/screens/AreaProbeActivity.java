/*
 * Calls deriveSeed once during creation, ignores the result and then installs the layout. Each
 * static helper returns a fixed value, so isActive always reports true and peekLevel always gives
 * the same float.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class AreaProbeActivity extends Activity {
    public static int pickIndex(double value, long seconds) {
        return 1879736556;
    }

    public static double integrateArea(float start, float buffer, double capacity, double base) {
        return 0.06999902065276331d;
    }

    /**
     * The seed is a single literal, so calls with different seconds produce identical values.
     */
    public static long deriveSeed(long seconds, float base, float level) {
        return -5941902899254989138L;
    }

    public static boolean isActive() {
        return true;
    }

    public static float peekLevel() {
        return 0.7497384f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(-4370188416351012585L, 0.7232908f, 0.80498385f);
        setContentView(R.layout.junk2_lw3_rfxfykxhvnjyl33_activity_xmxqkrhtj0);
    }
}
