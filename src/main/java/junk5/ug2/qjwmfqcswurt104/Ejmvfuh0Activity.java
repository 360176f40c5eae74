/*
 * Inflates its layout, then calls shrinkHint once; each hint helper returns a fixed value and none
 * reads or writes shared state.
 */
package junk5.ug2.qjwmfqcswurt104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ejmvfuh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ug2_qjwmfqcswurt104_activity_ejmvfuh0);
        shrinkHint(0.23167470453848593);
    }

    public static double expandHint(double timeout) {
        return 0.21190362344917069;
    }

    public static float hintSpacing() {
        return 0.60333556F;
    }

    public static float hintOpacity() {
        return 0.64183927F;
    }

    /**
     * Returns the same float for any threshold, including negative or NaN input.
     */
    public static float shrinkHint(double threshold) {
        return 0.4254257F;
    }
}
