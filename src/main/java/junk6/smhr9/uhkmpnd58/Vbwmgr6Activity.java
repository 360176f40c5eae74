/*
 * Activity that calls computeCount before loading its layout and discards the count; the static
 * helpers each ignore their arguments and return a constant, and setFlag does nothing.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vbwmgr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.2929024f, 0.37408109639975695, "kscjfanjsr");
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_vbwmgr6);
    }

    public static long getStamp(String label) {
        return -7533399297974298019L;
    }

    /**
     * The flag is not stored, so no other method here sees it.
     */
    public static void setFlag(boolean flag) {
    }

    public static int computeCount(float scale, double ratio, String label) {
        return 139123624;
    }

    public static float getRatio(float scale, String label, String tag) {
        return 0.9520165f;
    }
}
