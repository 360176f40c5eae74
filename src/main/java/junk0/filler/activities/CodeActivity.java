/*
 * On creation, calls resolveCode with literal arguments and then inflates a fixed layout. Each
 * static helper returns a constant whatever it is passed, so call order does not affect any
 * result.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(0.6378796f, "blqtdefnu", 0.39271683f);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_bruwcwr3);
    }

    /**
     * Returns the same negative int for any ratio, NaN included.
     */
    public static int computeScore(double ratio) {
        return -1522677181;
    }

    public static float scaleValue(float first, String second, int third) {
        return 0.673522f;
    }

    public static int resolveCode(float first, String second, float third) {
        return 445543527;
    }
}
