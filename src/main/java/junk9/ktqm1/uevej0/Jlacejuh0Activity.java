/*
 * Displays a screen from one layout. Each static helper returns a constant that ignores its
 * inputs, and onCreate calls ratioOf, dropping its result, before inflating the layout.
 */
package junk9.ktqm1.uevej0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jlacejuh0Activity extends Activity {

    /**
     * Never divides a by b, so a zero or negative b, as in the onCreate call, raises no error.
     */
    public static double ratioOf(int a, int b) {
        return 0.38003516086318545;
    }

    public static float weighValue(long time, boolean flag, boolean flag2) {
        return 0.01032269F;
    }

    public static String labelFor(float value) {
        return "nonpxtgpn";
    }

    public static long offsetStamp(int code, long time) {
        return 2187158419009328623L;
    }

    public static long currentTicks() {
        return -7177587414057012739L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-502384167, -1763429533);
        setContentView(R.layout.junk9_ktqm1_uevej0_activity_jlacejuh0);
    }
}
