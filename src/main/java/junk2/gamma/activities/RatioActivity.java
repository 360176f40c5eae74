/*
 * Sets the layout first and only then calls measureRatio, discarding the double it returns.
 * computeMargin and findIndex also ignore their arguments and return fixed literals, so no helper
 * reads shared state.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_abegboh2);
        RatioActivity.measureRatio();
    }

    public static double computeMargin(boolean flag, long duration) {
        return 0.2028500553903958;
    }
    
    public static int findIndex(boolean check) {
        return -1713064964;
    }
    
    public static double measureRatio() {
        return 0.3393948873548478;
    }
    
}
