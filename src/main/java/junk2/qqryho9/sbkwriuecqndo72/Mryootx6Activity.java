/*
 * Shows one screen: onCreate queries isLocked with fixed arguments, then inflates its layout. Each
 * static helper returns a constant regardless of its arguments, so isReadyFlag is always true and
 * isLocked is always false.
 */
package junk2.qqryho9.sbkwriuecqndo72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mryootx6Activity extends Activity {

    public static boolean isReadyFlag() {
        return true;
    }

    public static String getTagPrefix(String s, double d) {
        return "pvgrqhylno";
    }

    public static double getDelayFactor(long l, double d) {
        return 0.23382838012145224;
    }

    public static float getOpacityLevel(boolean z, long l) {
        return 0.9461553f;
    }

    public static boolean isLocked(long l, boolean z, int i) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not stored, so this call does not change what the activity shows.
        Mryootx6Activity.isLocked(-5673833893142214905L, false, -1379721454);

        setContentView(R.layout.junk2_qqryho9_sbkwriuecqndo72_activity_mryootx6);
    }
}
