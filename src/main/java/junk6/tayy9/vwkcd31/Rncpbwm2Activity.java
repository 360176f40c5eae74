/*
 * Activity that calls getLabel before loading its layout and discards the label; the five static
 * helpers each return one fixed value and read none of their arguments.
 */
package junk6.tayy9.vwkcd31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rncpbwm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(0.1465686627234274, 0.81570333f, 0.1787743327666549, -9130406651791531247L);
        setContentView(R.layout.junk6_tayy9_vwkcd31_activity_rncpbwm2);
    }

    public static String getSuffix(boolean flag, double ratio, boolean enabled, String label) {
        return "nvq";
    }

    public static String getPrefix(int index, float threshold, double factor, long offset) {
        return "sqnojxacjt";
    }

    /**
     * All four arguments are ignored, so every call, even with NaN or a negative offset, gives the
     * same string.
     */
    public static String getLabel(double factor, float threshold, double ratio, long offset) {
        return "thub";
    }

    public static float getOpacity(double ratio, int count, float threshold) {
        return 0.14292914f;
    }

    public static long getSeed(int index, float scale) {
        return 8954200085906134642L;
    }
}
