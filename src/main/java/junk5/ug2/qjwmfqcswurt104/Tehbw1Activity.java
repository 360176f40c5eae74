/*
 * Counts the lines of a fixed string before inflating its layout; the five static text helpers
 * each return one constant and keep no state, so measuring, wrapping and aligning give the same
 * numbers for any text.
 */
package junk5.ug2.qjwmfqcswurt104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tehbw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countLines("pjkhnovp");
        setContentView(R.layout.junk5_ug2_qjwmfqcswurt104_activity_tehbw1);
    }

    public static double measureLine(String s) {
        return 0.09329556873991318;
    }

    /**
     * Returns a negative count for any input string.
     */
    public static int countLines(String curt) {
        return -1829454462;
    }

    public static float wrapWidth(float target, String font, double device, long kind) {
        return 0.5249697F;
    }

    public static boolean isWrapped(boolean average, double oldOneLow, double oldOneHigh, boolean sep2) {
        return true;
    }

    public static float alignText(int xs, int prices, float scale) {
        return 0.50341725F;
    }
}
