/*
 * Calls getFactor before inflating the layout and ignores its float. The four static helpers
 * return fixed literals and keep no state between calls.
 */
package junk8.eq1.owaquiivmjaqaa32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mpqju6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk8_eq1_owaquiivmjaqaa32_activity_mpqju6);
    }

    /**
     * Returns one constant for any amount, scale, score or identifier, a null identifier included.
     */
    public static int computeCode(long amount, double scale, float score, String identifier) {
        return -226157866;
    }

    public static String getTitle(double min) {
        return "fhyxd";
    }

    public static float getFactor() {
        return 0.26060283f;
    }

    public static int computeKey(long id, double offset) {
        return 1455144273;
    }
}
