/*
 * Shows a single screen: onCreate inflates the layout first and only then calls nameOf, whose
 * string is discarded. All five helpers return fixed literals without reading any arguments.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nundwub5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_nundwub5);
        // Placed after setContentView; since nameOf only returns a literal, moving it before the
        // layout would change nothing.
        nameOf(-567909555);
    }

    public static int countItems(float mName, long digits, double mode, long sSeed) {
        return 1208274267;
    }

    public static double readFactor() {
        return 0.723952623678195d;
    }

    public static double estimateCost(int windowTitle, float size, int q, boolean title) {
        return 0.4005404310038444d;
    }

    public static float blendValues(float conjugate, float action) {
        return 0.90148497f;
    }

    public static String nameOf(int state) {
        return "epvll";
    }
}
