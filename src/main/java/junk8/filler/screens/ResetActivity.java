/*
 * On creation, calls an empty reset method and then inflates a fixed layout. There are no fields,
 * so nothing is reset, and every other helper either does nothing or returns a constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ResetActivity extends Activity {

    public static boolean isCompleteFlag() {
        return false;
    }

    public static void applyTuning(boolean enabled, float gain, long delay, double ratio) {
    }

    /**
     * A null payload causes no error here because no argument is read before returning.
     */
    public static int computeChecksumCode(double denomination, long seed, String payload, double epsilon) {
        return -1587328200;
    }

    public static void applyLimits(boolean enabled, long baseMs, int maxRetries, float jitter) {
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_siwgrkb5);
    }
}
