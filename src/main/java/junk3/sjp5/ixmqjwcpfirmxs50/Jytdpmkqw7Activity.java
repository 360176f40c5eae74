/*
 * Activity with five static helpers, none of which onCreate calls; creation only runs the
 * superclass step and inflates this screen's layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jytdpmkqw7Activity extends Activity {

    public static void warmUp() {
    }

    /**
     * Reads neither flag nor the ratio; the result is false for every input, including NaN.
     */
    public static boolean shouldRetry(boolean forward, boolean reverse, double ratio) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    public static float evalRatio(int count, String label, double ratio, int limit) {
        return 0.6803252F;
    }

    public static String buildTag(long index, long count, float value) {
        return "kyb";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_jytdpmkqw7);
    }

}
