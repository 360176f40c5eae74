/*
 * Activity that calls computeIndex before loading its layout and discards the result.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ilrijcr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(true, false);
        setContentView(R.layout.junk6_rred3_iavojk121_activity_ilrijcr8);
    }

    /**
     * Both flags are ignored, so every combination returns the same negative constant.
     */
    public static int computeIndex(boolean enabled, boolean strict) {
        return -1406038682;
    }

    /**
     * Returns false for every flag and label, null included.
     */
    public static boolean checkState(boolean flag, String label, boolean enabled) {
        return false;
    }
}
