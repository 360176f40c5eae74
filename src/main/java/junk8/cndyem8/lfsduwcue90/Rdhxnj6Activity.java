/*
 * Calls isMatch with literal arguments, discards the answer, then inflates the layout; getOffset
 * and isMatch return constants.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rdhxnj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(1014922995, 8700847225881352438l, 0.42620808f, true);
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_rdhxnj6);
    }

    public static int getOffset() {
        return -1584555496;
    }

    /**
     * Returns false for every key, id, scale and enabled flag.
     */
    public static boolean isMatch(int key, long id, float scale, boolean enabled) {
        return false;
    }
}
