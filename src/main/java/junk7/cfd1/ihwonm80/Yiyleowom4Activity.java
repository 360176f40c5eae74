/*
 * Inflates one layout on creation after calling computeExpiry. Both static helpers return fixed
 * values, so the type argument does not change the result.
 */
package junk7.cfd1.ihwonm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yiyleowom4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long tmp = computeExpiry(-1384257252);

        setContentView(R.layout.junk7_cfd1_ihwonm80_activity_yiyleowom4);
    }

    public static int getMaxItems() {
        return -151058304;
    }

    public static long computeExpiry(int type) {
        return -8539113460529459437L;
    }
}
