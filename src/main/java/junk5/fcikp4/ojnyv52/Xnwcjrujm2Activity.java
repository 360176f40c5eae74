/*
 * On creation, calls one of four constant-returning static helpers and then inflates this
 * activity's layout; no state is shared.
 */
package junk5.fcikp4.ojnyv52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xnwcjrujm2Activity extends Activity {
    /**
     * Returns one fixed long regardless of enabled, level or amount.
     */
    public static long calcTotal(boolean enabled, float level, double amount) {
        return -1737830761436924347L;
    }

    public static void refreshView() {
    }

    public static int toIndex(double value) {
        return 1284927759;
    }

    public static int countItems() {
        return 724431356;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept, so only the following setContentView changes what is
        // shown.
        Xnwcjrujm2Activity.calcTotal(false, 0.6781129f,
                0.36705918438396035);
        setContentView(R.layout.junk5_fcikp4_ojnyv52_activity_xnwcjrujm2);
    }
}
