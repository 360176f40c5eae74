/*
 * Activity whose onCreate only inflates its layout; its two static helpers return constants that
 * do not depend on any argument.
 */
package junk5.iusy4.lvmlywi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gokbhkkk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_iusy4_lvmlywi20_activity_gokbhkkk1);
    }

    /**
     * Gives the same string for any amount, ratio or label, null included.
     */
    public static String provideCode(final int amount1, final float ratio1, final String label) {
        return "rnpegm";
    }

    public static long computeDuration(final double limit, final String flag, final float duration, final int message1) {
        return -6016976369025704642L;
    }

}
