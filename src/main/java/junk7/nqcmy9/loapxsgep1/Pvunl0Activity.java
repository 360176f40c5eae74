/*
 * Shows a fixed layout after calling selectCount once and discarding its value. flushQueue has no
 * statements, and joinParts, blendRatio and pickWeight each return one constant whatever they
 * receive.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pvunl0Activity extends Activity {
    public static int selectCount() {
        return 898063899;
    }

    public static void flushQueue() {
    }

    /**
     * The four parts are never joined; any inputs, null included, yield the same string.
     */
    public static String joinParts(String fmt, String prefix2, String limit, int limit2) {
        return "usejxii";
    }

    public static double blendRatio(float threshold, float width, double limit) {
        return 0.22706087741800574d;
    }

    public static double pickWeight(boolean shouldShow, float width) {
        return 0.4289910920012201d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCount();
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_pvunl0);
    }
}
