/*
 * Activity that calls isEnabled, which always returns false, before loading its layout; the
 * discarded result has no effect on the screen.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nbbtummxv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_nbbtummxv0);
    }

    public static boolean isEnabled() {
        return false;
    }
}
