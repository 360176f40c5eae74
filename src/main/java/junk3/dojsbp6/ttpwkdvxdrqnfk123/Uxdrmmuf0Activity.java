/*
 * Shows one fixed layout. onCreate first calls readWindow, which returns the same float for any
 * filter, value and flag, and resetState returns immediately without touching any state.
 */
package junk3.dojsbp6.ttpwkdvxdrqnfk123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uxdrmmuf0Activity extends Activity {
    public static float readWindow(String filter, long enabled, boolean count) {
        return 0.38493812f;
    }

    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uxdrmmuf0Activity.readWindow("cbnchsqs", -8869658352807546283L, false);
        this.setContentView(R.layout.junk3_dojsbp6_ttpwkdvxdrqnfk123_activity_uxdrmmuf0);
        return;
    }
}
