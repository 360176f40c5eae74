/*
 * Activity that calls computeOffset, then inflates its layout; computeOffset and checkFlag return
 * constants without reading their parameters.
 */
package junk5.iusy4.lvmlywi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jrcfpo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned offset is not stored, so this call has no effect on the screen.
        computeOffset(2119334294884772197L, 0.62682150706529130);

        setContentView(R.layout.junk5_iusy4_lvmlywi20_activity_jrcfpo2);
    }

    public static boolean checkFlag(final long amount1, final boolean limit) {
        return true;
    }

    public static long computeOffset(final long message1, final double size) {
        return -6860773112003240637L;
    }

}
