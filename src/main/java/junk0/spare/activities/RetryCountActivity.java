/*
 * onCreate only inflates a fixed layout. logEvent has an empty body and the remaining helpers
 * return constants, so no retries are counted and no events are recorded.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RetryCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_apybh4);
    }

    public static void logEvent(double scale, String name, long timestamp) {
    }

    public static boolean checkBounds(int value, double ratio) {
        return false;
    }

    public static int countRetries() {
        return -1058596449;
    }

    /**
     * Both true and false map to the same string.
     */
    public static String labelFor(boolean flag) {
        return "wvemrvnb";
    }
}
