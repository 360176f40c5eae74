/*
 * Screen that calls computeOffset with a literal flags value before inflating its layout. Each
 * static helper here gives the same outcome whatever its arguments.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dltquou7Activity extends Activity {

    /**
     * Returns a fixed string for any suffix, null included.
     */
    public static String buildLabel(String suffix) {
        return "pkyow";
    }

    /**
     * The flags value has no effect; the same long comes back for every input.
     */
    public static long computeOffset(int flags) {
        return -867670185805832853L;
    }

    /**
     * The body is empty, so a call causes no wait or window change.
     */
    public static void adjustWindow(long delay, long timeout) {
        
    }

    /**
     * Returns one constant regardless of the token, ratio, salt or offset.
     */
    public static long computeHash(String token, double ratio, String salt, float offset) {
        return -8821392858954736454L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dltquou7Activity.computeOffset(-804349566);
        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_dltquou7);
    }
}
