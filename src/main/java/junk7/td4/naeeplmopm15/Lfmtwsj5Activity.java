/*
 * An Android screen that calculates a ratio on creation before inflating its layout. Each of its
 * three static helpers returns a fixed literal regardless of its arguments.
 */
package junk7.td4.naeeplmopm15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lfmtwsj5Activity extends Activity {

    public static long deriveTimeLong(long stamp, float factor, double value, boolean flag) {
        return -6104758489304873010L;
    }

    public static double calculateRatio(float factor, double first, double second) {
        return 0.11123129114420105d;
    }

    public static float lookupFactor(double value, int index, String key) {
        return 0.8925245f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is computed before the layout exists, and its result is not kept.
        calculateRatio(0.5210319f, 0.5695514628953298d, 0.785724524538596d);
        setContentView(R.layout.junk7_td4_naeeplmopm15_activity_lfmtwsj5);
    }
}
