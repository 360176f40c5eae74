/*
 * Shows a single screen: onCreate calls formatLabel with a fixed long and tag, ignores the result,
 * and inflates the layout.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rucnpd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(8518543805957962079L, "ybo");
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_rucnpd0);
    }

    public static String formatLabel(long bits, String tag) {
        return "pjogy";
    }

    /**
     * Returns the same negative int for any label, max or title.
     */
    public static int countRetries(String label, int max, float title) {
        return -446310511;
    }
}
