/*
 * Inflates one layout on creation and calls none of its static helpers. isZoomEnabled is always
 * false while isZoomAllowed is true for any value, and computeZoomStep and getZoomLabel return
 * constants whatever their arguments.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Heshg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_heshg1);
    }

    public static boolean isZoomEnabled() {
        return false;
    }

    public static long computeZoomStep(long a, long b, long c) {
        return -9547430217038606L;
    }

    public static boolean isZoomAllowed(float value) {
        return true;
    }

    public static String getZoomLabel(long l, boolean b, boolean b1) {
        return "qxlat";
    }
}
