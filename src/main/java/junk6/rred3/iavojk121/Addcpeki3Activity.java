/*
 * Activity that loads its layout on creation and then calls isReady; every static method here
 * ignores its arguments and either returns a fixed constant or does nothing, and no state is
 * shared between them.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Addcpeki3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rred3_iavojk121_activity_addcpeki3);
        // The result is discarded, and isReady always yields false.
        isReady(0.2050377482173611, false, 1510406357, 5701666854957833521L);
    }

    public static boolean isReady(double ratio, boolean enabled, int count, long seed) {
        return false;
    }

    public static String getLabel() {
        return "tasoibraqn";
    }

    public static void applyConfig(String key, int value, boolean enabled, double weight) {
    }

    public static float getScale() {
        return 0.0033087134f;
    }

    public static long getTimestamp(boolean active, float threshold, int limit, long offset) {
        return 694838628697307589L;
    }
}
