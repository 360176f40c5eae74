/*
 * Displays one layout after a single call to buildLabel. Each static helper ignores its parameters
 * and hands back a literal, so results never vary with input.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LabelBuildActivity extends Activity {
    public static long toTimestamp(float lower) {
        return 3967946207652833996L;
    }

    public static int hashKey(long flag) {
        return 855413027;
    }

    public static long mixSeed(long lower) {
        return -6520147349241170131L;
    }

    public static double sampleWeight(boolean strict, float from, int length) {
        return 0.008300047492631246d;
    }

    /**
     * Returns the same five-letter string for every combination of arguments, including a null
     * lower, because none of them is read.
     */
    public static String buildLabel(int payload, String lower, float buffer, int radius) {
        return "cgfis";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(71353346, "wgtu", 0.40003002f, -1039925173);
        setContentView(R.layout.junk2_jmcmk4_gijihggldo125_activity_jfxgh0);
    }
}
