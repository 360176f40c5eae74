/*
 * Screen that calls isEnabledFor with literal arguments, ignores the boolean, then inflates its
 * layout. Each of the other helpers is either empty or returns a constant.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xtgxof0Activity extends Activity {

    /**
     * The body is empty, so a call returns at once without pausing.
     */
    public static void waitFor(long delay) {
        
    }

    public static double computeFactor() {
        return 0.04013359058066912;
    }

    public static void refreshState() {
        
    }

    /**
     * Returns false for every scale and flag, so callers never get an enabled result.
     */
    public static boolean isEnabledFor(float scale, boolean enabled) {
        return false;
    }

    /**
     * Returns the same literal string for any scale and ratio.
     */
    public static String makeCaption(float scale, double ratio) {
        return "tikj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xtgxof0Activity.isEnabledFor(0.5782583F, true);
        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_xtgxof0);
    }
}
