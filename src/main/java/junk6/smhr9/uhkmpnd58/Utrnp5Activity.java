/*
 * Activity that calls getWeight before loading its layout; getWeight returns the same double for
 * any index, negative ones included, and getAlpha returns a fixed float.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Utrnp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-408055090);
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_utrnp5);
    }

    public static double getWeight(int index) {
        return 0.9114306890570445;
    }

    public static float getAlpha() {
        return 0.4999891f;
    }
}
