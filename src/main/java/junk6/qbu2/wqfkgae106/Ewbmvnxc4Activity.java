/*
 * Shows a single screen: onCreate calls describeState, discards the string it returns, then sets
 * the layout. Every static helper returns a constant without reading its parameters, so no call
 * changes state or depends on its inputs.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ewbmvnxc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_ewbmvnxc4);
    }

    public static float readScale() {
        return 0.36537206f;
    }

    /**
     * A null fpBalance raises no error because the argument is never read.
     */
    public static double measureWeight(String fpBalance, int limit, double sSeed, int max) {
        return 0.6241333429607987d;
    }

    public static float computeRatio(double q, String code, float score) {
        return 0.34969413f;
    }

    public static String describeState(boolean isEmpty) {
        return "hphfisjui";
    }

    public static String formatTitle(String bio, boolean c) {
        return "ovgyftq";
    }
}
