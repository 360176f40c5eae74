/*
 * Displays one fixed layout; onCreate inflates it and then calls readThreshold, whose constant
 * double result is not stored.
 */
package junk2.br3.ygordjxpv127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mtrmtbvcl1Activity extends Activity {
    public static double readThreshold() {

        return 0.6627900718330183;
    }

    /**
     * Returns the same float for any angle; the input is not compared against any bound.
     */
    public static float clampAlpha(float angle) {

        return 0.43833315f;
    }

    public static long computeChecksum(long value) {

        return -3692389546376993527L;
    }

    /**
     * Always returns true.
     */
    public static boolean hasPermission() {

        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_br3_ygordjxpv127_activity_mtrmtbvcl1);
        readThreshold();
    }
}
