/*
 * An Android screen that calls one static helper during creation and then inflates its layout.
 * Each static helper here returns a fixed literal without reading its arguments.
 */
package junk7.qxwfb8.ufccb48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fygwa4Activity extends Activity {

    public static double computeBaseRatio() {
        return 0.15427022309894023d;
    }

    public static float baseFactor() {
        return 0.19002146f;
    }

    public static double computeDoubleFromText(String text, double first, double second) {
        return 0.03519172655100988d;
    }

    public static int combineLongsToInt(boolean flag, long first, long second, long third) {
        return -175715145;
    }

    public static long flagsToLong(boolean first, boolean second, float factor) {
        return 8574816118102145295L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and its fixed return value is not stored.
        computeBaseRatio();
        setContentView(R.layout.junk7_qxwfb8_ufccb48_activity_fygwa4);
    }
}
