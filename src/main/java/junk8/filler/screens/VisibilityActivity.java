/*
 * Inflates a fixed layout first and only then calls a visibility check whose result is ignored.
 * All five static helpers return constants without reading their arguments, so their results never
 * vary.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class VisibilityActivity extends Activity {

    public static double getWeightValue() {
        return 0.6520066051796468;
    }

    /**
     * Always returns false, so a caller branching on it would take the not-visible path for every
     * level and threshold.
     */
    public static boolean isVisibleFlag(long level, double amount, long threshold, boolean usr) {
        return false;
    }

    public static double getScaleValue() {
        return 0.013201320725880317;
    }

    public static String getLabelText(int index) {
        return "jwvswuxftj";
    }

    public static int computeScoreCode(double value, float level, float factor, double limit) {
        return -1977069409;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_gfffl2);
        isVisibleFlag(-1433601672305390641L, 0.2583352016211917, -4255932586499027718L, true);
    }
}
