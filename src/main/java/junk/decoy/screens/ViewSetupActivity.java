/*
 * Shows one fixed layout. onCreate calls setupViews, whose body is empty, then sets the content
 * view. Each other static helper returns its own constant and ignores all of its arguments.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ViewSetupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        setContentView(R.layout.junk9_sgfrhh6_jykpk98_activity_jtpjwbia3);
    }

    public static double computeRatio(String input, String separator, int limit) {
        return 0.25322653946683127;
    }

    public static long computeToken(boolean premium, double multiplier, double timestamp) {
        return 6868611426989465582L;
    }

    public static void setupViews() {
    }

    /**
     * Returns the same negative constant for any combination of arguments.
     */
    public static int computeCode(long fast, long start, double end, float vote) {
        return -1695316307;
    }
}
