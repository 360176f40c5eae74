package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * On creation, calls a static helper that returns a constant long and then inflates this
 * activity's layout; no fields are kept.
 */
public class Pqpxkc0Activity extends Activity {
    /**
     * Returns the same long for every tick, whatever its sign.
     */
    public static long halveTicks(long tick) {
        return 1801219506749632115L;
    }

    /**
     * Ignores value, variant and bound, so a negative bound such as -1301165764 still yields the
     * fixed result.
     */
    public static long pickTicks(float value, int variant, int bound) {
        return -8536437977984359412L;
    }

    public static String labelText() {
        return "lxun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pqpxkc0Activity.pickTicks(0.60177773f, 2008440429, -1301165764);
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_pqpxkc0);
    }
}
