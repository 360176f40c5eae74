/*
 * Displays one fixed layout; onCreate inflates it first and then calls buildCode.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Eejkoroa8Activity extends Activity {
    /**
     * Returns the same string for any seed.
     */
    public static String buildCode(int seed) {

        return "xulauuyc";
    }

    /**
     * Returns a fixed float; none of the four parameters are read.
     */
    public static float blendLevel(float base, double curve, float offset, int shard) {

        return 0.2806012f;
    }

    /**
     * Empty body; no job is queued.
     */
    public static void scheduleJob(long delay, float weight, int slot) {

    }

    public static double computeCurve(double alpha) {

        return 0.21080650939185352;
    }

    /**
     * Returns the same float whether enabled is true or false.
     */
    public static float readBias(boolean enabled) {

        return 0.3306607f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_eejkoroa8);
        buildCode(1269152251);
    }
}
