/*
 * Shows a single screen: onCreate calls measureRatio with fixed arguments, drops the result, then
 * inflates the layout. Each helper returns a constant whatever it is passed.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mqolkiho1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1127402987, -9062814566803437328L, 0.6673697f);
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_mqolkiho1);
    }

    public static String labelFor(double value) {
        return "jiiob";
    }

    /**
     * Returns false for every combination of message, time and q.
     */
    public static boolean isValid(String message, double time, double q) {
        return false;
    }

    public static float measureRatio(int index, long sSeed, float expMmc) {
        return 0.7417918f;
    }
}
