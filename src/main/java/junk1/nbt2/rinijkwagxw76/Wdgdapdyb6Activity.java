/*
 * Calls formatHeader for a string it does not store, then inflates its layout; the static helpers
 * share nothing and each return a constant.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wdgdapdyb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHeader(589999575, 1944010067036495298L);
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_wdgdapdyb6);
    }

    public static String formatHeader(int code, long console){return "kpvvfhe";}
    /**
     * min, max and inclusive are not compared with value, so the result is false even when value
     * lies inside the range.
     */
    public static boolean validateRange(long min, boolean inclusive, long max, float value){return false;}
    /**
     * The seed and numbers do not affect the returned key.
     */
    public static String buildKey(double value, int first, int second, long seed){return "oci";}
    public static String defaultTitle(){return "dysivakake";}
}
