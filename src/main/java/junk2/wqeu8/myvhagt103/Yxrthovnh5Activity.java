/*
 * Displays one fixed layout, and onCreate only runs the base setup and inflates it. The static
 * helpers are not called from here. Each returns a constant whatever its arguments, so calling
 * them in any order gives the same results.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yxrthovnh5Activity extends Activity {
    public static long readDelay() {
        return -7489998367051683060L;
    }

    public static float sampleRate(double score, boolean buffer, double timeout) {
        return 0.15760523f;
    }

    public static double computeRatio(long iterations, int timeout, float tag, int value) {
        return 0.868373148714532;
    }

    public static int countMatches(String name, String key, long iterations) {
        return -2030149120;
    }

    public static boolean isAllowed(String value, boolean timeout, String total) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_yxrthovnh5);
        return;
    }
}
