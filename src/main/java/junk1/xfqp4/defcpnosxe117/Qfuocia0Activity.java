/*
 * Displays one fixed layout; onCreate calls measureSpacing before inflating it. Each static helper
 * here either returns a constant or does nothing, and none of them read their parameters.
 */
package junk1.xfqp4.defcpnosxe117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qfuocia0Activity extends Activity {
    public static int lookupCode(boolean flag, String name, int offset) {

        return -1403955466;
    }

    public static long deriveKey(boolean flag, float scale, double ratio, String tag) {

        return -8042830188224284264L;
    }

    /**
     * None of the strings or the flag are read, so the result is the same float for any input,
     * null included.
     */
    public static float measureSpacing(String text, boolean flag, String prefix, String label) {

        return 0.43016553f;
    }

    public static float estimateWeight(boolean flag, String label, double value) {

        return 0.986768f;
    }

    /**
     * Empty body; calling it records nothing.
     */
    public static void recordEvent(double score, boolean flag) {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureSpacing("slvncve", true, "gegbvpnjp", "tmt");
        setContentView(R.layout.junk1_xfqp4_defcpnosxe117_activity_qfuocia0);
    }
}
