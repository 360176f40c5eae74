/*
 * Activity that calls getGain before loading its layout and discards the gain; its five static
 * helpers ignore every argument, each returning one fixed value except applyDelta, which does
 * nothing.
 */
package junk6.tayy9.vwkcd31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Byjuyhqs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain(5015005231905648482L, 0.27535474f, "avis");
        setContentView(R.layout.junk6_tayy9_vwkcd31_activity_byjuyhqs1);
    }

    /**
     * Returns true for any input, including a zero or negative count.
     */
    public static boolean isOpen(float factor, long seed, boolean strict, int count) {
        return true;
    }

    public static int getMode() {
        return -1546101279;
    }

    public static long getWindow(int count, boolean flag, int base, float scale) {
        return 7338249517829819933L;
    }

    public static float getGain(long seed, float scale, String label) {
        return 0.9033979f;
    }

    public static void applyDelta(double factor, int index, long offset) {
    }
}
