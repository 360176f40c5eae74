/*
 * Displays one fixed layout; onCreate calls clampGain before inflating it.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Crmyv7Activity extends Activity {
    /**
     * name is not read, so null is accepted; the int result is fixed.
     */
    public static int pickIndex(boolean enabled, double ratio, String name) {

        return 966842160;
    }

    /**
     * Returns the same string for any shard, seed and salt.
     */
    public static String buildKey(int shard, long seed, long salt) {

        return "uqrnspbb";
    }

    public static double readGain() {

        return 0.0017544941315990048;
    }

    public static float computeWeight(long seed) {

        return 0.20661706f;
    }

    /**
     * Returns one fixed float for any gain; the input is not compared to any bound.
     */
    public static float clampGain(float gain) {

        return 0.4443242f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        clampGain(0.1662032f);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_crmyv7);
    }
}
