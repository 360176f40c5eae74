/*
 * Screen that inflates its layout first and then calls scaleFactor, ignoring the float it returns.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xhevamt6Activity extends Activity {

    /**
     * Returns a fixed float; delay, timeout and ratio do not affect it, so large longs such as
     * those passed in onCreate raise no overflow case here.
     */
    public static float scaleFactor(long delay, long timeout, double ratio) {
        return 0.57693434f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_xhevamt6);
        Xhevamt6Activity.scaleFactor(3135399550982204150L, 7674274154649067994L, 0.8588889778573424);
    }
}
