/*
 * Screen whose onCreate calls buildToken with literal arguments, drops the returned string, then
 * inflates its layout; onCreate does not call the other static helpers.
 */
package junk9.ay9.blcltsfhglrci59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pcvepsx0Activity extends Activity {

    /**
     * Returns true for every combination of arguments, so no input is rejected.
     */
    public static boolean checkRange(int level, long pts, int flags, long frameId) {
        return true;
    }

    /**
     * Returns the same literal string whatever name is passed, null included, since name is never
     * dereferenced.
     */
    public static String formatLabel(String name) {
        return "yuiytgsqp";
    }

    /**
     * Returns one fixed string whatever values are passed for its four arguments.
     */
    public static String buildToken(float scale, double ratio, boolean flip, double offset) {
        return "yfnoqno";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pcvepsx0Activity.buildToken(0.7870021F, 0.5085035404177507, false, 0.18127134827317182);
        setContentView(R.layout.junk9_ay9_blcltsfhglrci59_activity_pcvepsx0);
    }
}
