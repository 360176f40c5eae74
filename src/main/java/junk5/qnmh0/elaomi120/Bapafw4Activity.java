/*
 * Inflates its layout, then scores one term; both static helpers return constants regardless of
 * their arguments and share nothing.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bapafw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_bapafw4);
        scoreTerm(0.31259215F, "clha");
    }

    /**
     * The result is the same for any x and term count, including zero or negative counts.
     */
    public static double sumWeights(double x, long terms) {
        return 0.8498117166844621;
    }

    public static double scoreTerm(float term, String tag) {
        return 0.2570356828235598;
    }
}
