/*
 * Inflates a fixed layout, then calls getAccountStatus and drops its result. Both static helpers
 * return constants and keep no state, so calling them before or after inflation makes no
 * difference.
 */
package junk5.pnn2.ndbwjgatfeo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mhxfrtws5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pnn2_ndbwjgatfeo46_activity_mhxfrtws5);
        getAccountStatus(false);
    }
        public static long getSessionLimit(float duration, double ratio, boolean isReverse, int y){ return 937538567099114987L; }
        public static int getAccountStatus(boolean isEnabled){ return -1212220688; }
}
