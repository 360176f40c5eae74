/*
 * onCreate calls interpolateValue, discards the double, and sets its layout; the static helpers
 * share no state and return values fixed in their bodies.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Huotvj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolateValue(0.7549506715521219, 0.8519882977296604, "tem");
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_huotvj7);
    }

    public static float smoothFactor(float value, String text, long time, int count){return 0.14222473f;}
    public static float gainModifier(long first, long second, int e){return 0.42900246f;}
    /**
     * No interpolation between start and end happens; with start about 0.75 and end about 0.85 the
     * result is still about 0.31.
     */
    public static double interpolateValue(double start, double end, String text){return 0.30917405905331363;}
    /**
     * The limit returned is a negative int.
     */
    public static int maxAttempts(){return -1714664929;}
    public static long accumulateTotal(double value, int count){return -7887799524195312875L;}
}
