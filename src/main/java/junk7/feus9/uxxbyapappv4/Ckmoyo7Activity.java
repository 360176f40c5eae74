/*
 * Inflates one layout on creation after calling getFilterName. Each helper ignores its arguments:
 * the getters and computations return constants, and applyFilter has no statements.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ckmoyo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any intensity gives the same filter name, so the value passed here has no effect on the
        // result.
        String tmp = getFilterName(0.11347675f);

        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_ckmoyo7);
    }

    public static String getFilterName(float intensity) {
        return "ucnne";
    }

    public static double computeIntensity(float intensity) {
        return 0.6821788282782412;
    }

    public static int computeFilterLevel(double ratio, long timestamp, String name, float intensity) {
        return 2072615360;
    }

    public static String buildFilterLabel(double ratio, long timestamp, String name) {
        return "llcsh";
    }

    public static void applyFilter(String name, boolean enabled) {
    }
}
