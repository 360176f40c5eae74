/*
 * Inflates a fixed layout first, then calls getLinkWeight and discards its double, so the call
 * cannot affect the content just set.
 */
package junk5.qjnhid5.bkucewamac99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ketcj2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qjnhid5_bkucewamac99_activity_ketcj2);
        getLinkWeight(-1297927467605585985l, false, -1229279330);
    }
        public static double getLinkWeight(long format, boolean isReverse, int value){ return 0.8236954630705018; }
}
