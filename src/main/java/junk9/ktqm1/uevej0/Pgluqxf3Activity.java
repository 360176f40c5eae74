/*
 * Displays a screen from one layout. The helpers return constants, and reportDelay does nothing
 * with its time. onCreate sets the layout and then calls defaultName, whose string it drops.
 */
package junk9.ktqm1.uevej0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pgluqxf3Activity extends Activity {

    public static double interpolate(double amount, long time, long time2) {
        return 0.8258713608449668;
    }

    public static int quantize(double amount) {
        return 1241989190;
    }

    public static String defaultName() {
        return "oacpw";
    }

    public static void reportDelay(long time) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ktqm1_uevej0_activity_pgluqxf3);
        defaultName();
    }
}
