/*
 * Displays a single fixed layout after the base Activity setup. The static helpers take part in
 * that flow only through one call from onCreate, and each returns a constant or does nothing
 * regardless of its arguments.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gliyjnbi0Activity extends Activity {
    public static float getRatio(boolean flag, String name, int priority, long limit) {
        return 0.8370161f;
    }

    public static int pickIndex(int index, boolean enabled, int limit) {
        return -1033510884;
    }

    public static boolean checkEnabled(boolean flag) {
        return false;
    }

    public static int computeOffset(int limit, double threshold, String id) {
        return -1479095986;
    }

    public static void logValue(double sample) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Calling through to Activity.onCreate first is required, because Android throws if a
        // subclass skips it.
        super.onCreate(bundle);
        Gliyjnbi0Activity.pickIndex(1569078031, false, 795943368);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_gliyjnbi0);
        return;
    }
}
