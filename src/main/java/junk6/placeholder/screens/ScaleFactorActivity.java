/*
 * Calls scaleFactor with a literal seed, discards the result, then sets the screen's layout. Both
 * helpers return constants.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-102283708155182116L);
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_fbcmdpyj1); }

    public static float scaleFactor(long seed){ 
        float factor = 0.7666973f;
        return factor;
    }

    /**
     * The input is never read, so any double, NaN included, yields the same ratio.
     */
    public static double computeRatio(double input){ 
        double ratio = 0.26491506711529067;
        return ratio;
    }
}
