/*
 * Displays one fixed layout; onCreate calls selectLabel before inflating it. Each helper returns a
 * constant without reading its arguments.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cqngqgtt6Activity extends Activity {
    /**
     * Returns a fixed float for any scale.
     */
    public static float convertDensity(double scale) {

        return 0.4072827f;
    }

    /**
     * title, first and last are not read, so null names do not throw.
     */
    public static String buildGreeting(boolean formal, String title, String first, String last) {

        return "ogjt";
    }

    public static float readDensity() {

        return 0.42155278f;
    }

    public static String buildTag(long stamp, int shard) {

        return "ubrvb";
    }

    /**
     * Returns the same string whatever label, density or localized hold, including a null label.
     */
    public static String selectLabel(String label, float density, boolean localized) {

        return "bhke";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        selectLabel("oxinph", 0.82465017f, true);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_cqngqgtt6);
    }
}
