/*
 * Displays one fixed layout; onCreate calls buildPrefix before inflating it.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lekpvpy5Activity extends Activity {
    public static float readScale(double ratio) {

        return 0.2275722f;
    }

    /**
     * Returns false for any pair of floats.
     */
    public static boolean isOverlapping(float left, float right) {

        return false;
    }

    /**
     * name is not read, so null is accepted; the double result is fixed.
     */
    public static double computeOffsetRatio(double offset, int level, String name) {

        return 0.6220780983207461;
    }

    /**
     * Returns the same string whether active is true or false.
     */
    public static String buildPrefix(boolean active) {

        return "wjdypulx";
    }

    /**
     * Empty body; nothing is cleared.
     */
    public static void clearBuffer() {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildPrefix(true);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_lekpvpy5);
    }
}
