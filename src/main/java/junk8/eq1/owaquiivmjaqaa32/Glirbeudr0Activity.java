/*
 * Calls formatName with literals, ignores the returned string and inflates the activity's layout.
 */
package junk8.eq1.owaquiivmjaqaa32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Glirbeudr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(0.8976505482722383, false, -733727301);
        setContentView(R.layout.junk8_eq1_owaquiivmjaqaa32_activity_glirbeudr0);
    }

    /**
     * No formatting takes place: the same string comes back for every start, enabled and credits
     * value.
     */
    public static String formatName(double start, boolean enabled, int credits) {
        return "xascpkf";
    }
}
