/*
 * Shows a single screen: onCreate calls readRate, ignores the float, then sets the layout. The
 * other helpers each return a literal or, for refreshView, do nothing.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fyebjjgm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_fyebjjgm8);
    }

    public static float readRate() {
        return 0.9297807f;
    }

    public static void refreshView() {
    }

    /**
     * Returns true for any sName, NaN included.
     */
    public static boolean isEnabled(float sName) {
        return true;
    }

    public static int countSteps(double message, boolean xPid) {
        return 146770746;
    }

    public static String titleText() {
        return "ywjxynwehs";
    }
}
