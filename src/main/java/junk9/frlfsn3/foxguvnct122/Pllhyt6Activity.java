/*
 * Screen that calls computeLoad with literal arguments, drops its double result, then inflates its
 * layout; onCreate does not call trackState.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pllhyt6Activity extends Activity {

    /**
     * The body is empty, so flip has no effect.
     */
    public static void trackState(boolean flip) {
        
    }

    /**
     * Returns one fixed double for any scale or flags.
     */
    public static double computeLoad(float scale, int flags) {
        return 0.7016112058717656;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pllhyt6Activity.computeLoad(0.49837708F, -218742780);
        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_pllhyt6);
    }
}
