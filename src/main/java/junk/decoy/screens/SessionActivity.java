package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Shows one fixed layout. onCreate calls recordSession, whose body is empty, then sets the content
 * view.
 */
public class SessionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSession(4837173986360487305L, -4710285686300479428L, 0.11693536201073096, 0.5327003032866083);
        setContentView(R.layout.junk9_sgfrhh6_jykpk98_activity_qlwbw2);
    }

    /**
     * Returns true for every input, regardless of its four arguments.
     */
    public static boolean isVisible(long rate, double height, boolean multi, int min) {
        return true;
    }

    public static void logEvent(int fast, double id, double username, String offset) {
    }

    /**
     * Returns the same negative constant for every min.
     */
    public static long computeDuration(int min) {
        return -3844544872641257846L;
    }

    public static void recordSession(long vote, long amount, double amount2, double count) {
    }

    /**
     * Returns the same fixed string whatever the separator and min.
     */
    public static String getCategory(long separator, int min) {
        return "cwvybai";
    }
}
