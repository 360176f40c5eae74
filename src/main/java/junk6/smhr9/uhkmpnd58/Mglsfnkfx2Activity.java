/*
 * Activity that calls formatText before loading its layout and discards the text; each static
 * helper ignores its arguments and returns a fixed value or does nothing.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mglsfnkfx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText(0.3859086f, -3525754556141209918L, 0.59233576f, true);
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_mglsfnkfx2);
    }

    public static String formatText(float scale, long offset, float threshold, boolean flag) {
        return "emxum";
    }

    public static int getIndex(String label, double factor) {
        return -360715585;
    }

    /**
     * Nothing is stored or checked, so a min greater than max is accepted.
     */
    public static void updateRange(float min, double max) {
    }
}
