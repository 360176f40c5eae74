/*
 * Shows a single layout when the activity is created. The three static helpers take arguments but
 * do nothing with them, and onCreate calls none of them.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class BlankActivity extends Activity {
    public static boolean isClosed(boolean strict) {
        return false;
    }

    public static void flushQueue(long index, boolean strict) {
    }

    public static void resetBuffer(double ceiling, float factor, int offset, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jmcmk4_gijihggldo125_activity_ksxpg2);
    }
}
