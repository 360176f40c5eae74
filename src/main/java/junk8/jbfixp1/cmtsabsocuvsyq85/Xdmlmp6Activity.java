/*
 * Calls getScore with a literal tag and drops its float before inflating the layout.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xdmlmp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore("ypclphxj");
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_xdmlmp6);
    }

    /**
     * Returns one constant regardless of flag and total, which are never read.
     */
    public static double computeWeightedValue(int flag, double total) {
        return 0.6567757359544072;
    }

    public static float getScore(String tag) {
        return 0.34215826f;
    }
}
