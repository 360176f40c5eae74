/*
 * Screen that calls syncCounter with literal arguments before inflating its layout; syncCounter
 * does nothing, so only the layout shapes the screen.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qtjtk5Activity extends Activity {

    /**
     * The body is empty, so a call keeps and changes no counter.
     */
    public static void syncCounter(boolean flip, int size) {
        
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void applyOffset(float offset, float scale) {
        
    }

    /**
     * Returns one fixed double whatever token, ratio or invert flag is given.
     */
    public static double computeWeight(String token, double ratio, boolean invert) {
        return 0.9202813632604316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qtjtk5Activity.syncCounter(false, 1316850329);
        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_qtjtk5);
    }
}
