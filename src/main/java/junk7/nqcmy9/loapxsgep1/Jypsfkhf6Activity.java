/*
 * Shows a fixed layout after calling warmUp, which has no statements. Of the other helpers,
 * logMeasure also does nothing, while sumWindow, describeMode and baseRatio return constants
 * regardless of arguments.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jypsfkhf6Activity extends Activity {
    public static void warmUp() {
    }

    /**
     * The inputs are not combined; the result is fixed.
     */
    public static long sumWindow(double width, double limit, long interval, int maxEntries) {
        return -4956244763965379254L;
    }

    public static String describeMode(boolean shouldShow, int maxEntries) {
        return "qcim";
    }

    public static void logMeasure(double limit) {
    }

    public static double baseRatio() {
        return 0.5870797556022043d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_jypsfkhf6);
    }
}
