/*
 * Displays one screen from its layout resource after calling getRatioValue with fixed ints and
 * floats and discarding the result. Both static helpers return constants and ignore every
 * parameter.
 */
package junk7.jq4.vavluu57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vrvfyw5Activity extends Activity {

    public static float getRatioValue(int first, int second, float firstRatio, float secondRatio) {
        return 0.69566864F;
    }

    public static long getToken(float first, float second) {
        return 2160228066948922074L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatioValue(-157484182, -1323188722, 0.5208102F, 0.6342538F);
        setContentView(R.layout.junk7_jq4_vavluu57_activity_vrvfyw5);
    }
}
