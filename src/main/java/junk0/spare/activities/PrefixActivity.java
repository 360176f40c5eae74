/*
 * Inflates a fixed layout on creation, then calls fetchPrefix, which returns a fixed string.
 * scoreIndex and shouldRetry likewise return constants whatever is passed.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PrefixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_xuhbnqlt0);
        fetchPrefix();
    }

    public static double scoreIndex(int limit) {
        return 0.5563832035983037;
    }

    public static String fetchPrefix() {
        return "jnnwgcknox";
    }

    /**
     * Reports false for every combination of timeout, scale, enabled and label.
     */
    public static boolean shouldRetry(long timeout, float scale, boolean enabled, String label) {
        return false;
    }
}
