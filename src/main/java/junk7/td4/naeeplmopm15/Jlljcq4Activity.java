/*
 * An Android screen that calls a metrics update on creation and then inflates its layout.
 */
package junk7.td4.naeeplmopm15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jlljcq4Activity extends Activity {

    /**
     * Has an empty body, so the values passed from onCreate have no effect.
     */
    public static void updateMetrics(long start, double first, double second, long end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(-4329240082105221174L, 0.1499814807257348d, 0.9848784073651383d, -6739597760473924926L);
        setContentView(R.layout.junk7_td4_naeeplmopm15_activity_jlljcq4);
    }
}
