/*
 * Shows a single screen: onCreate calls readOpacity, discards its constant float, and inflates the
 * layout.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ijvnbjadc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity();
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_ijvnbjadc6);
    }

    /**
     * Takes two floats and does nothing with them, so calling it has no effect.
     */
    public static void adjustLayout(float latitude, float finalEnd) {
    }

    public static float readOpacity() {
        return 0.40211076f;
    }
}
