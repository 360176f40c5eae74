/*
 * Inflates one layout on creation after calling computeOffset. Every static helper here returns a
 * constant or, for applyPreference, has no statements, so no result depends on its arguments.
 */
package junk7.cfd1.ihwonm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Oigqlbe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only computeOffset is called here, and it gives the same int for any scale, inverted
        // flag or delay.
        int tmp = computeOffset(0.206828f, false, -3361293511766859315L);

        setContentView(R.layout.junk7_cfd1_ihwonm80_activity_oigqlbe3);
    }

    public static float computeRatio(float seed, int style) {
        return 0.86849266f;
    }

    public static double computeWeight(long seed, boolean verbose, boolean inverted, long offset) {
        return 0.8557610836211363;
    }

    public static int computeOffset(float scale, boolean inverted, long baseDelay) {
        return -1600452521;
    }

    public static boolean isReady(int style, int id, int rotation, float blend) {
        return true;
    }

    public static void applyPreference(boolean inverted, long offset, double bias, String label) {
    }
}
