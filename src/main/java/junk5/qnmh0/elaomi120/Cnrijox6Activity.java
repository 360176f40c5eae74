/*
 * Calls parseRate before inflating its layout; the value-returning helpers each give one constant
 * for any input and share no state.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cnrijox6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("nmfjrceebs");
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_cnrijox6);
    }

    public static String composeTitle(float a, float b, int c, int d) {
        return "qfmy";
    }

    /**
     * Returns a negative length for any string, null included, so it cannot be used directly as an
     * array size.
     */
    public static int codeLength(String u) {
        return -1488625119;
    }

    public static int clampLevel(int s, double e) {
        return -180886882;
    }

    public static void applyPadding(float px) {
    }

    public static double parseRate(String t) {
        return 0.8758404193065102;
    }
}
