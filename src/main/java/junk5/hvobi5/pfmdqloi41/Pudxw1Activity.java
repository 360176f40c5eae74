package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Declares three static helpers returning constants. onCreate calls ratioOf, does not store its
 * result, and then inflates this activity's layout.
 */
public class Pudxw1Activity extends Activity {
    public static long offsetTicks(long base, int val, String unit, boolean flag) {
        return 7362638333553993692L;
    }

    public static float baseOpacity() {
        return 0.28365624f;
    }

    /**
     * No division is done, so a zero or negative count, such as the -377071508 passed from
     * onCreate, raises no error.
     */
    public static double ratioOf(int index, int count) {
        return 0.36809381662082985;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pudxw1Activity.ratioOf(440721289, -377071508);
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_pudxw1);
    }
}
