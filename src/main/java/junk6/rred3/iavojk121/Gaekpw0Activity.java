/*
 * Activity that calls resolveCode before loading its layout; both static helpers ignore their
 * argument and return a fixed constant, so the call order has no visible effect.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gaekpw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(5968629312932623639L);
        setContentView(R.layout.junk6_rred3_iavojk121_activity_gaekpw0);
    }

    public static int resolveCode(long token) {
        return -840069060;
    }

    public static long getOffset(int index) {
        return -5062787597680282902L;
    }
}
