/*
 * Inflates the layout first, then calls isSupported with literal strings and a level and discards
 * the boolean. The other helpers return constants, and clearCache has an empty body.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vqhfj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_vqhfj0);
        isSupported("jxedgk", -1531505763, "htyqljnyb");
    }

    public static long computeOffsetValue(long previous, long duration, String label, double ratio) {
        return -5888633251668171568l;
    }

    public static double computeFraction(float max, long date, double ratio) {
        return 0.9765572442615026;
    }

    /**
     * True for every tag, level and identifier; the strings are never dereferenced.
     */
    public static boolean isSupported(String tag, int level, String identifier) {
        return true;
    }

    /**
     * No cache exists here to clear.
     */
    public static void clearCache() {
    }

    public static int computeIdentifier(String phrase, long previous, int max) {
        return 376866306;
    }
}
