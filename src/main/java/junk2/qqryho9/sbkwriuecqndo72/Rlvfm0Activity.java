/*
 * Shows one screen: onCreate calls getOffsetValue with fixed arguments, then inflates its layout.
 * Every static helper ignores its parameters, so isEnabledFor returns true for any input,
 * including a null string.
 */
package junk2.qqryho9.sbkwriuecqndo72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rlvfm0Activity extends Activity {

    public static long getRetentionTime() {
        return -8146200167371443243L;
    }

    public static float getOffsetValue(String s, double d) {
        return 0.39450753f;
    }

    public static boolean isEnabledFor(double d, String s) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rlvfm0Activity.getOffsetValue("gfrryothm", 0.9672067153626204);

        setContentView(R.layout.junk2_qqryho9_sbkwriuecqndo72_activity_rlvfm0);
    }
}
