/*
 * Inflates its layout first and then calls isPrimed; every static helper returns one constant and
 * keeps no state.
 */
package junk5.qjqp7.sdufufhpd81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tmaogjtt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qjqp7_sdufufhpd81_activity_tmaogjtt3);
        // isPrimed answers false for any level and label, so its result cannot change what the
        // screen shows.
        isPrimed(0.5114793912838751, "ball");
    }

    public static double idleSpan() {
        return 0.5177731285699794;
    }

    public static String readLabel() {
        return "waubsfodqp";
    }

    public static boolean isPrimed(double level, String label) {
        return false;
    }

    public static long shiftTicks(long delayMs) {
        return 7489183906324318706L;
    }
}
