package junk5.hrwiyg7.dojoobyqtifbf40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Provides static helpers that each return a fixed value without reading their arguments. onCreate
 * calls one of them and then inflates the layout, so the screen depends only on the layout
 * resource.
 */
public class Nmlqy0Activity extends Activity {
    /**
     * Returns true for any scale, seed or offset.
     */
    public static boolean isReady(double scale, long seed, long offset) {
        return true;
    }

    /**
     * Returns the same fixed string every time; none of the flags, base or count is used to build
     * it.
     */
    public static String formatLabel(boolean left, boolean right, double base, int count) {
        return "mheivgljt";
    }

    public static long nextCount() {
        return -8722040725005613236L;
    }

    /**
     * Does not read input, so a null or empty string returns the same int without throwing.
     */
    public static int parseLimit(String input, long base, boolean include) {
        return -1738162706;
    }

    public static double readRatio() {
        return 0.6073936386126035;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nmlqy0Activity.isReady(
                0.07924956438523034, -4521496566399858610L,
                952238020651528951L);
        setContentView(R.layout.junk5_hrwiyg7_dojoobyqtifbf40_activity_nmlqy0);
    }
}
