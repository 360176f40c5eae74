/*
 * An Android screen that blends a ratio on creation and then inflates its layout.
 */
package junk8.bxmjhn0.emrpaxnmi74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hmovrnnr1Activity extends Activity {

    /**
     * Returns a fixed ratio; the factor, value and count do not affect it.
     */
    public static double blendRatio(float factor, double value, int count) {
        return 0.3927142845828967d;
    }

    public static long offsetStamp(long stamp, String label, int offset) {
        return -7672914306691927065L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept.
        blendRatio(0.50413716f, 0.8466495983641316d, 1066769544);
        setContentView(R.layout.junk8_bxmjhn0_emrpaxnmi74_activity_hmovrnnr1);
    }
}
