/*
 * Screen whose onCreate only runs the base setup and inflates its layout. The four static helpers
 * are not called here; two return true for every input and two return a fixed number or string.
 */
package junk3.nqjth2.ulgcbjueaegodw110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Oumgqfh5Activity extends Activity {
    public static double scaleBias(int extra, double score, long ceil) {
        return 0.07965570528904098;
    }

    public static boolean isSatisfied(float score, float input, String value, float scale) {
        return true;
    }

    public static String joinParts(String input, String tag, float scale) {
        return "kdgvdr";
    }

    public static boolean verifyChecksum(long step, double limit, String tag, long input) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nqjth2_ulgcbjueaegodw110_activity_oumgqfh5);
    }
}
