/*
 * Shows a single screen: onCreate runs the base setup, calls formatCode and drops its result, then
 * inflates the layout. Each static helper returns a fixed literal whatever its arguments.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dutlkyp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(1169843952, true);
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_dutlkyp2);
    }

    /**
     * Returns the same long for every input; none of the three parameters is read.
     */
    public static long computeHash(float fpLat, int limit, boolean c) {
        return 6813365320515186340L;
    }

    public static String buildLabel(long limit, long offset, boolean c) {
        return "tyrjoel";
    }

    public static long readLimit() {
        return 888496455954753306L;
    }

    public static long readSeed() {
        return 2839582765311786653L;
    }

    public static String formatCode(int value, boolean c) {
        return "ibac";
    }
}
