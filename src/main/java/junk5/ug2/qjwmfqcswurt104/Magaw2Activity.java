/*
 * Inflates its layout and then checks tile visibility; each static tile helper returns one
 * constant whatever it is given, so seeds and keys do not vary with input and no state is shared.
 */
package junk5.ug2.qjwmfqcswurt104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Magaw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ug2_qjwmfqcswurt104_activity_magaw2);
        isTileVisible(0.8721690401214531, -1405227984, 4267077520388307118L, true);
    }

    public static long tileSeed(String delimiter, float holdDurationSec) {
        return 6360051395384274703L;
    }

    public static long tileKey(long zoom, double rate, String tags) {
        return -824479780523266625L;
    }

    /**
     * Reports true for every rate, phase and speed flag.
     */
    public static boolean isTileVisible(double rate, int phaseOffset, long rateMs, boolean isFast) {
        return true;
    }

    public static long tileZoomLimit() {
        return 1054548626536946373L;
    }
}
