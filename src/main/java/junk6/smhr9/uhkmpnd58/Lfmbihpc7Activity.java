/*
 * Activity that calls getName and discards the string before loading its layout; its three static
 * helpers each return a fixed value, and getFactor ignores the threshold it is given.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lfmbihpc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_lfmbihpc7);
    }

    public static String getName() {
        return "ejentjh";
    }

    public static boolean isVisible() {
        return true;
    }

    public static double getFactor(double threshold) {
        return 0.7585799440148988;
    }
}
