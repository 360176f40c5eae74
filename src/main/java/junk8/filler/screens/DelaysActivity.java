/*
 * Inflates one fixed layout when the screen is created. Its static helpers ignore their arguments
 * and either do nothing or return a constant, so calling them changes no state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class DelaysActivity extends Activity {

    public static void applyDelays(long x, long seed, float factor) {
    }

    public static void setActiveState(boolean flag) {
    }

    public static boolean isReadyFlag(double time, float level, long duration) {
        return false;
    }

    public static float computeOffsetValue(int index, boolean enabled) {
        return 0.93151593f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call to come before any other setup, or the activity
        // fails.
        super.onCreate(savedInstanceState);
        applyDelays(1219801580712100213L, -7048953311461141962L, 0.94942564f);
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_iljnwy7);
    }
}
