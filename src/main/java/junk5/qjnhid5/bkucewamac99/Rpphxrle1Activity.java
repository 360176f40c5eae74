/*
 * Calls getBadgeId and ignores its long before inflating a fixed layout. The three static helpers
 * share no state; formatBadgeLabel returns the same string for any numbers, and getBadgeRank the
 * same float.
 */
package junk5.qjnhid5.bkucewamac99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rpphxrle1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBadgeId();
        setContentView(R.layout.junk5_qjnhid5_bkucewamac99_activity_rpphxrle1);
    }
        public static String formatBadgeLabel(float format, long height, long x, float count){ return "plrsq"; }
        public static long getBadgeId(){ return 6499721419504677084L; }
        public static float getBadgeRank(boolean isReverse, long duration, boolean isReverse2, double x){ return 0.40058422f; }
}
