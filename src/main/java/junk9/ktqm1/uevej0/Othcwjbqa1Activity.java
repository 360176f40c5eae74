/*
 * Displays a screen from one layout. pendingTicks, clampCount and scoreItem each return a fixed
 * value for any arguments, and onCreate calls pendingTicks and drops the result before setting the
 * layout.
 */
package junk9.ktqm1.uevej0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Othcwjbqa1Activity extends Activity {

    public static long pendingTicks() {
        return -4229654656135996759L;
    }

    public static int clampCount(int count, long time, double amount, boolean flag) {
        return -191470094;
    }

    public static double scoreItem(int count, String label) {
        return 0.7262385476510256;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingTicks();
        setContentView(R.layout.junk9_ktqm1_uevej0_activity_othcwjbqa1);
    }
}
