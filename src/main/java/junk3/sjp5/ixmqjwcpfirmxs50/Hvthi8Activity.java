/*
 * Activity with four static helpers, two empty and two returning constants; onCreate calls
 * resetLevel before inflating its layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hvthi8Activity extends Activity {

    public static float sumWeights(float base, long offset, long count, double ratio) {
        return 0.5556749F;
    }

    /**
     * Empty body, so this call in onCreate changes no state before the layout is set.
     */
    public static void resetLevel(double ratio) {
    }

    public static void flushBuffers() {
    }

    public static boolean isValid(String label, float value, boolean enabled) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetLevel(0.08224421910846336);
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_hvthi8);
    }

}
