/*
 * Displays a screen from one layout. All five static helpers return constants regardless of their
 * arguments. onCreate sets the layout first and only then calls shouldRetry, whose false result it
 * drops.
 */
package junk9.klp1.tyrdq97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yuqgtjva4Activity extends Activity {

    public static int sumScores(boolean flag, long time, String label, float value) {
        return 753266777;
    }

    public static double estimateCost(long time, boolean flag, long time2, float value) {
        return 0.2853376710520342;
    }

    public static int pickIndex(boolean flag, float value, long time) {
        return 1518446051;
    }

    public static String formatHint(boolean flag, float value) {
        return "dyuhmw";
    }

    /**
     * Answers false for every amount and flag, so a caller that loops on it stops after one try.
     */
    public static boolean shouldRetry(double amount, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_klp1_tyrdq97_activity_yuqgtjva4);
        shouldRetry(0.2788632491487719, false);
    }
}
