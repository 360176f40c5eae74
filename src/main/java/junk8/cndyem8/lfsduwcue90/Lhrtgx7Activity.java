/*
 * On creation calls computeWeight with three literal flags, ignores the float it returns, then
 * inflates the layout. The three static helpers return constants and hold no shared state.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lhrtgx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, false, true);
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_lhrtgx7);
    }

    public static int computeCount(boolean flag, long id, double ratio) {
        return 322148113;
    }

    /**
     * from, to, amount and index are not read, so no duration is computed from them.
     */
    public static long computeDuration(float from, float to, long amount, int index) {
        return -4279393708805454239l;
    }

    public static float computeWeight(boolean active, boolean flagValue, boolean status) {
        return 0.3367486f;
    }
}
