/*
 * Shows a single screen: onCreate calls readBalance, discards the double, then inflates the
 * layout. The remaining helpers return literals regardless of their arguments.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vbgeu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBalance();
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_vbgeu2);
    }

    public static double readBalance() {
        return 0.5375430321351354d;
    }

    /**
     * Returns false for every room number, build and b.
     */
    public static boolean isLocked(int roomNumber, long build, double b) {
        return false;
    }

    public static boolean isActive(float args) {
        return false;
    }

    public static float computeFee(boolean txt, long digits, long size) {
        return 0.51742864f;
    }
}
