package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * On creation, calls a bounds check that returns true and then inflates the layout. The other
 * static helpers return fixed doubles.
 */
public class Nlfdgvpch6Activity extends Activity {
    /**
     * Returns true for every b and c, so no pair is ever out of bounds.
     */
    public static boolean checkBounds(int b, long c) {
        return true;
    }

    /**
     * Returns the same double regardless of opacity or offset.
     */
    public static double mixLevel(double opacity, long offset) {
        return 0.5852834966470277;
    }

    public static double blendRatio(float rate, long offset) {
        return 0.605248037535901;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nlfdgvpch6Activity.checkBounds(338191876,
                -4200474161159342832L);
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_nlfdgvpch6);
    }
}
