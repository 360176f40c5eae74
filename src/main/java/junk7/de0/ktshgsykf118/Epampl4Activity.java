/*
 * Inflates one layout on creation after calling computeDuration with fixed arguments. Each static
 * helper returns a constant and ignores its parameters, so isValidToken is false for every string
 * and buildLabel always gives the same short string.
 */
package junk7.de0.ktshgsykf118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Epampl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null or empty string here would give the same result, since s is never read.
        long tmp3 = computeDuration(0.67168206f, 1022160384, "jfguughd");

        setContentView(R.layout.junk7_de0_ktshgsykf118_activity_epampl4);
    }

    public static long computeDuration(float f, int i, String s) {
        return -2393016320638759410L;
    }

    public static double computeTax(String s, double d, double d1) {
        return 0.5237964680838739;
    }

    public static float computeDiscount(int i, long l, float f, float f1) {
        return 0.92314017f;
    }

    public static boolean isValidToken(String s) {
        return false;
    }

    public static String buildLabel(long l, String s, String s1) {
        return "rid";
    }
}
