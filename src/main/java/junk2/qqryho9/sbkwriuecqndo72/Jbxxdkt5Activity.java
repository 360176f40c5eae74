/*
 * Shows one screen whose onCreate calls getColorCode before inflating the layout. Each static
 * helper ignores its parameters and returns the same constant on every call, so no result depends
 * on input.
 */
package junk2.qqryho9.sbkwriuecqndo72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jbxxdkt5Activity extends Activity {

    public static String getDefaultTitle() {
        return "vqmcwe";
    }

    public static int getBufferSize(long l, boolean z, float f, double d) {
        return 1952566602;
    }

    public static int getColorCode() {
        return -485217423;
    }

    public static double getWeightRatio(long l) {
        return 0.5062699864950144;
    }

    public static double getScaleFactor() {
        return 0.12569926936935205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call before the rest of onCreate.
        super.onCreate(savedInstanceState);

        Jbxxdkt5Activity.getColorCode();
        setContentView(R.layout.junk2_qqryho9_sbkwriuecqndo72_activity_jbxxdkt5);
    }
}
