/*
 * Displays one fixed layout; onCreate calls readDeadline before inflating it. Each helper either
 * returns a constant or does nothing, and none of them read their parameters.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nfkwynm1Activity extends Activity {
    public static float computeAngle(int slot, long offset, float weight) {

        return 0.6070532f;
    }

    /**
     * label is not read, so a null label does not throw; the result is fixed.
     */
    public static long mixSeeds(long seed, String label, double spread, long salt) {

        return -3352850005000759535L;
    }

    /**
     * Empty body; no progress is tracked.
     */
    public static void trackProgress(double progress, long token, String key, float weight) {

    }

    public static boolean isSupported(int level, double scale, long timeout) {

        return true;
    }

    /**
     * Returns the same negative long for any weight.
     */
    public static long readDeadline(float weight) {

        return -8648143968064142949L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readDeadline(0.47144568f);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_nfkwynm1);
    }
}
