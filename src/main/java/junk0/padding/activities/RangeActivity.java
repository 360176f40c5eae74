/*
 * On creation, calls isOutOfRange with a literal index and then inflates a fixed layout. The
 * helpers keep no state: notifyChange has an empty body and the rest return constants.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOutOfRange(-239162723);
        setContentView(R.layout.junk0_pny7_hewtalnnxhrov92_activity_jwkhg1);
    }

    public static boolean verifyFlag(boolean enabled) {
        return true;
    }

    public static void notifyChange(float scale, double value) {
    }

    /**
     * Returns one fixed double; the enabled and third flags change nothing.
     */
    public static double interpolate(double first, double second, boolean enabled, boolean third) {
        return 0.7126514791390813;
    }

    public static boolean isOutOfRange(int index) {
        return false;
    }
}
