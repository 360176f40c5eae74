/*
 * Shows a single screen: onCreate calls readDelay, ignores its float, and inflates the layout.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uxojg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay();
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_uxojg6);
    }

    /**
     * Empty body; k is not read and nothing is cleared.
     */
    public static void clearCache(int k) {
    }

    public static float readDelay() {
        return 0.34238553f;
    }
}
