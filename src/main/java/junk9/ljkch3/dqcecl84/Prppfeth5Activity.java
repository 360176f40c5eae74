/*
 * Displays a screen from one layout. Every static helper returns a constant, so lengthOf gives the
 * same negative int for any text, null or empty. onCreate sets the layout and then calls
 * normalizeValue, dropping its float.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Prppfeth5Activity extends Activity {

    public static int countRetries(long time, boolean flag) {
        return -240220732;
    }

    public static String composeKey(float value, String label, int count) {
        return "bhrhtvn";
    }

    public static float normalizeValue(double amount) {
        return 0.8482645F;
    }

    public static int lengthOf(String text) {
        return -2100152138;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_prppfeth5);
        normalizeValue(0.4768776636368228);
    }
}
