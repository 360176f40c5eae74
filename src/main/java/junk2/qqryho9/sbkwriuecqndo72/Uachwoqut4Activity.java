/*
 * Shows one screen: onCreate calls getRatioValue with a negative int before inflating its layout.
 * The static helpers return constants and never read their arguments, so any values, including
 * null strings or negative counts, give identical results.
 */
package junk2.qqryho9.sbkwriuecqndo72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uachwoqut4Activity extends Activity {

    public static long getSeedValue(int i, String s, double d) {
        return 4186456924141524509L;
    }

    public static int getItemCount() {
        return -584829428;
    }

    public static double getRatioValue(String s, int i) {
        return 0.9722490062753358;
    }

    public static float getBlendAlpha(float f, float f1, float f2) {
        return 0.346192f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uachwoqut4Activity.getRatioValue("gjpfdbmds", -1721369274);

        setContentView(R.layout.junk2_qqryho9_sbkwriuecqndo72_activity_uachwoqut4);
    }
}
