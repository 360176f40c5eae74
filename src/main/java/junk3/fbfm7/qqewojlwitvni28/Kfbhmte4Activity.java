/*
 * Displays a single layout. onCreate calls resetState, an empty method, between the base setup and
 * setContentView, so no state changes there; the other static helpers hand back fixed constants.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kfbhmte4Activity extends Activity {
    public static void resetState() {
        return;
    }

    public static double scoreBalance(float weight, boolean flip, float bias, boolean locked) {
        return 0.15889169386815072;
    }

    public static void flushBuffer() {
        return;
    }

    public static long readTimestamp() {
        return -5019561463547034058L;
    }

    /**
     * Returns one constant bucket for any offset, order, size or ratio.
     */
    public static int computeBucket(long offset, boolean ascending, int size, double ratio) {
        return 779221210;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_kfbhmte4);
    }
}
