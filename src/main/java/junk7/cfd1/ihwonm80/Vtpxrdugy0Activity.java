/*
 * Inflates one layout on creation after calling matchesQuery, which returns true for any
 * combination of its flags, seed and bias.
 */
package junk7.cfd1.ihwonm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vtpxrdugy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView.
        boolean tmp = matchesQuery(false, 0.6664061f, false, 0.9439840940228006);

        setContentView(R.layout.junk7_cfd1_ihwonm80_activity_vtpxrdugy0);
    }

    public static boolean matchesQuery(boolean inverted, float seed, boolean verbose, double bias) {
        return true;
    }
}
