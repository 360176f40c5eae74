/*
 * Activity rendering one layout. Each static helper returns a constant and reads none of its
 * arguments; onCreate calls formatCode, drops the returned string, and then sets the content view.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vhysqsp6Activity extends Activity {
    public static float defaultOpacity() {
        return 0.596409F;
    }

    /**
     * Returns false for every attempt number, including zero and negative values.
     */
    public static boolean shouldRetry(int attempt) {
        return false;
    }

    public static float averageDelay(long source, float factor, long floor) {
        return 0.9754447F;
    }

    public static boolean isWithinBounds(float score, boolean inclusive, double min) {
        return true;
    }

    public static String formatCode(String label, int extra) {
        return "ytoj";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode("nwlwf", 1930212617);
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_vhysqsp6);
    }
}
