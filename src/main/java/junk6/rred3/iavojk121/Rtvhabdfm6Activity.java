/*
 * Activity that only loads its layout; onCreate calls none of its static helpers, and reset and
 * adjustBounds do nothing.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rtvhabdfm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rred3_iavojk121_activity_rtvhabdfm6);
    }

    public static void reset() {
    }

    /**
     * Returns one fixed id whatever the arguments, so repeated calls never yield distinct ids.
     */
    public static long createId(String prefix, boolean enabled, float scale) {
        return 4136505394387236453L;
    }

    public static void adjustBounds(float left, float top, int width, float height) {
    }
}
