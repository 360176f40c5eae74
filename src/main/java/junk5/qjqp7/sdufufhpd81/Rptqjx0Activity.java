/*
 * Only inflates a fixed layout on creation; each static helper returns one constant and shares no
 * state with the others.
 */
package junk5.qjqp7.sdufufhpd81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rptqjx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qjqp7_sdufufhpd81_activity_rptqjx0);
    }

    public static double chooseRatio(boolean lo, boolean hi) {
        return 0.8744045309681783;
    }

    public static double readAngle() {
        return 0.8211318864844563;
    }

    /**
     * Reports true for every value and bound, so no input is ever rejected as out of range.
     */
    public static boolean isInRange(boolean value, double lo, long hi) {
        return true;
    }

    public static long lastOffset() {
        return 253883156735108629L;
    }

    public static float toGain(double windowMinutesMs, int idx, boolean log) {
        return 0.35374737F;
    }
}
