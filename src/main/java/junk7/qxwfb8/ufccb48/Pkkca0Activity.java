/*
 * An Android screen that runs a sample check on creation before inflating its layout. Its four
 * static helpers hold no state and ignore any arguments they take.
 */
package junk7.qxwfb8.ufccb48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pkkca0Activity extends Activity {

    /**
     * Returns false for every input, so the call in onCreate always yields false.
     */
    public static boolean validateSample(int sample, boolean flag, float factor, long stamp) {
        return false;
    }

    public static float estimateWeight(double value, boolean flag, String label, int count) {
        return 0.14565247f;
    }

    public static float measureScaleFloat(double value, boolean flag, long first, long second) {
        return 0.058544397f;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateSample(-2129783827, false, 0.57782793f, 4678835469394227989L);
        setContentView(R.layout.junk7_qxwfb8_ufccb48_activity_pkkca0);
    }
}
