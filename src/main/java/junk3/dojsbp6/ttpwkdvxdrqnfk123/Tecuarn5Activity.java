/*
 * Shows one fixed layout. onCreate first calls readBias, which returns the same float for either
 * flag value. The other helpers likewise return constants for any input, with no state kept
 * between calls.
 */
package junk3.dojsbp6.ttpwkdvxdrqnfk123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tecuarn5Activity extends Activity {
    public static int readLimit() {
        return 838984463;
    }

    public static int mapIndex(double span, float key) {
        return -914946503;
    }

    public static float readBias(boolean timeout) {
        return 0.2580275f;
    }

    public static long readOffset(float limit) {
        return 5662269742810684884L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Tecuarn5Activity.readBias(true);
        this.setContentView(R.layout.junk3_dojsbp6_ttpwkdvxdrqnfk123_activity_tecuarn5);
        return;
    }
}
