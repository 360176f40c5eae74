/*
 * Displays one fixed layout; onCreate inflates it and then calls computeRate with two long values.
 */
package junk2.br3.ygordjxpv127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xafuyre4Activity extends Activity {
    public static long readBaseTime() {

        return 454223701867695862L;
    }

    /**
     * Empty body; no bounds are stored.
     */
    public static void applyBounds(long low, long high) {

    }

    /**
     * Returns true for any bounds, even when low exceeds high.
     */
    public static boolean isInRange(long low, long high) {

        return true;
    }

    /**
     * Returns a fixed double; start and end are not read, so no difference is taken and no
     * overflow can arise.
     */
    public static double computeRate(long start, long end) {

        return 0.7920536802836167;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_br3_ygordjxpv127_activity_xafuyre4);
        computeRate(2564572771833384593L, -6573098529500847721L);
    }
}
