/*
 * Inflates a fixed layout on creation, then calls isReady, which returns false. The other helpers
 * ignore their arguments and each yields a constant, so repeated calls give identical results.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_juyfu7);
        isReady();
    }

    public static long loadTotal() {
        return 3251039417159775598L;
    }

    public static int countItems() {
        return -1977805193;
    }

    public static double computeAverage() {
        return 0.9984243133382121;
    }

    /**
     * Returns the same int whatever enabled, first and second hold.
     */
    public static int calculateSize(boolean enabled, double first, float second) {
        return 1464942038;
    }

    public static boolean isReady() {
        return false;
    }
}
