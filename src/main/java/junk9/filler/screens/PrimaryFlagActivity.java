/*
 * Calls the primary flag check with literal values and discards its result before inflating a
 * fixed layout. The mode, secondary flag and theme helpers read no arguments and keep no state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PrimaryFlagActivity extends Activity {

    public static int computeModeCode(boolean light, boolean dark) {
        return 1292543399;
    }

    /**
     * Returns true even when tag is null.
     */
    public static boolean isSecondaryFlag(double value, float limit, String tag) {
        return true;
    }

    public static void applyTheme(String name, float n, long duration) {
    }

    public static boolean isPrimaryFlag(float scale, long id, double ratio, boolean x) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrimaryFlag(0.31016618f, -8233980928463615108L, 0.574807499657297, true);
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_hoimaq7);
    }
}
