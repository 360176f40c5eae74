/*
 * Inflates a fixed layout on creation, then calls deriveSeed. The helpers return constants
 * regardless of input, and updateRange has an empty body, so nothing is stored between calls.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_xqmjmq5);
        deriveSeed(0.4235442101210636, "jsiytpay", true);
    }

    public static int deriveSeed(double ratio, String label, boolean enabled) {
        return -1073349859;
    }

    /**
     * Returns the same string for any label, null included.
     */
    public static String normalizeKey(String label) {
        return "kgsdu";
    }

    public static boolean acceptInput(int first, float second, String third) {
        return true;
    }

    public static void updateRange(String start, int end, int step) {
    }
}
