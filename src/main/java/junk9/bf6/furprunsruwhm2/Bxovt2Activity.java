/*
 * Screen whose onCreate calls computeId, discards the long it returns, then inflates its layout.
 * Each of the other static helpers either returns a fixed value or does nothing, whatever
 * arguments it gets.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bxovt2Activity extends Activity {

    /**
     * Returns one long constant on each call.
     */
    public static long computeStamp() {
        return 4779240646169296275L;
    }

    /**
     * The body is empty, so a call causes no pause.
     */
    public static void applyDelay(long delay) {
        
    }

    public static long computeId() {
        return -1072957262256749509L;
    }

    /**
     * Returns the same double for any invert flag, limit, size or timeout.
     */
    public static double measureWeight(boolean invert, int limit, long size, long timeout) {
        return 0.9561891964702941;
    }

    public static String buildTag(float scale, String prefix) {
        return "orhlee";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bxovt2Activity.computeId();
        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_bxovt2);
    }
}
