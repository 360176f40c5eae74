/*
 * Only inflates its layout; its three static helpers are not invoked from onCreate and return
 * literals or do nothing.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ynjas7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_ynjas7);
    }

    public static String getHeader(String value) {
        return "texvidga";
    }

    public static long computeDeadline(double base, boolean ready, double threshold, boolean flag) {
        return 695742237286547146l;
    }

    /**
     * Empty body: count, min and range produce no output.
     */
    public static void showMessage(int count, double min, int range) {
    }
}
