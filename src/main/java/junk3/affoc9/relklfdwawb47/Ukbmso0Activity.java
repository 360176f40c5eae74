/*
 * Displays one fixed layout. onCreate first calls readTimeout, which returns the same long
 * constant each time. The other helpers also return constants whatever their inputs, and nothing
 * is stored between calls.
 */
package junk3.affoc9.relklfdwawb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ukbmso0Activity extends Activity {
    public static long readTimeout() {
        return 5588321118311600429L;
    }

    public static String formatLabel(float scale, int index) {
        return "dqerjnukmi";
    }

    public static double readRate() {
        return 0.025526573404493935;
    }

    public static double readRatio() {
        return 0.9459962275763728;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ukbmso0Activity.readTimeout();
        this.setContentView(R.layout.junk3_affoc9_relklfdwawb47_activity_ukbmso0);
        return;
    }
}
