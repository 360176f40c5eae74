/*
 * On creation, calls measureRatio with literal values and then inflates a fixed layout. Each
 * static helper returns one constant whatever its inputs, so none depends on another or on
 * activity state.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(false, 0.7886537f, false, 0.8447235916031338);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_dpmdn2);
    }

    /**
     * A null label does not throw, because label is never dereferenced.
     */
    public static long computeTimestamp(float scale, String label) {
        return -3916943733741051866L;
    }

    public static double measureRatio(boolean enabled, float first, boolean second, double third) {
        return 0.2806989377542296;
    }

    public static int combineLevels(float first, float second) {
        return 1570284039;
    }
}
