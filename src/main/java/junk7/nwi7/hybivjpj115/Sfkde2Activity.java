/*
 * Sets a fixed layout, then calls computeDelay once without keeping its value. Each helper returns
 * one constant whatever it is passed, so gridColumns and rowHeight give the same counts for any
 * quality string.
 */
package junk7.nwi7.hybivjpj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sfkde2Activity extends Activity {
    public static int gridColumns(boolean isActive, String quality, long durationMs) {
        return 1659769037;
    }

    public static double edgeRatio(int delayMs) {
        return 0.33920236270109316d;
    }

    /**
     * The alpha bounds are not compared or clamped; the result stays fixed.
     */
    public static long computeDelay(double alpha, int delayMs, float minAlpha, float maxAlpha) {
        return 9199423630964899305L;
    }

    public static int rowHeight(boolean isActive, float minAlpha, String quality) {
        return 2017297071;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nwi7_hybivjpj115_activity_sfkde2);
        computeDelay(0.3225510767792972d, 381633829, 0.60166F, 0.24858344F);
    }
}
