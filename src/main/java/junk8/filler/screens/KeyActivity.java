/*
 * Inflates a fixed layout and then calls a key helper whose result is discarded. Neither static
 * method reads its arguments, so they hold no state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class KeyActivity extends Activity {

    public static void applyRefresh(long interval, boolean enabled, float from, float to) {
    }

    /**
     * Returns the same long for any inputs, so start and end need no ordering.
     */
    public static long computeKeyValue(int start, float scale, int end, long seed) {
        return -4710746241636967360L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_xbunxx4);
        computeKeyValue(-122688180, 0.6667974f, -1297396303, 6133285330022275295L);
    }
}
