/*
 * Shows one screen: onCreate calls getAspectRatio with two ints before inflating its layout.
 * getAspectRatio never reads its ints, so zero or negative values give the same double. The three
 * void helpers have empty bodies.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ypbds0Activity extends Activity {

    public static void refreshThumbnails(int i, boolean z, long l) {
    }

    public static double getAspectRatio(int i, int i1) {
        return 0.2683066425165044;
    }

    public static long getCacheKey(boolean z, float f, String s) {
        return -8813361827052109076L;
    }

    public static void logImageLoad(int i, String s) {
    }

    public static void trimCache(double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ypbds0Activity.getAspectRatio(-1683106283, 757162686);

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_ypbds0);
    }
}
