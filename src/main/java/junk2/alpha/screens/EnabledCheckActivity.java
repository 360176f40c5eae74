/*
 * Sets a fixed layout on creation after one call to isEnabled, whose result is thrown away. Every
 * static method here returns a constant chosen without reading its arguments, so callers get the
 * same value for any input.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class EnabledCheckActivity extends Activity {
    public static long scaleLimit(long scale) {
        return 1202616947898692487L;
    }

    public static double measureRatio(float radius, int count) {
        return 0.04641196182733076d;
    }

    public static double estimateWeight(String payload, int index, long count, int flags) {
        return 0.8999383040583817d;
    }

    public static int computeHashCode(String input, float radius, int index, boolean balanced) {
        return -676449058;
    }

    public static boolean isEnabled(boolean active, String tag, double lower, long upper) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is discarded, so this call has no effect on which layout is shown.
        isEnabled(false, "ldhrcowafk", 0.06093189236593144d, 3002047875359875497L);
        setContentView(R.layout.junk2_jmcmk4_gijihggldo125_activity_ayenwvg1);
    }
}
