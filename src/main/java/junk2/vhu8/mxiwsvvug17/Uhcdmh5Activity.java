/*
 * Shows one screen: onCreate calls getPriorityLevel, which returns a negative int constant, then
 * inflates its layout. All three boolean helpers return true for any arguments, so no combination
 * of inputs yields false.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uhcdmh5Activity extends Activity {

    public static boolean isAnimated(double d, long l, boolean z) {
        return true;
    }

    public static boolean isHighContrast() {
        return true;
    }

    public static boolean isCompactLayout(float f, boolean z, boolean z1) {
        return true;
    }

    public static int getPriorityLevel(boolean z, int i) {
        return -624998357;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uhcdmh5Activity.getPriorityLevel(false, -1401925833);

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_uhcdmh5);
    }
}
