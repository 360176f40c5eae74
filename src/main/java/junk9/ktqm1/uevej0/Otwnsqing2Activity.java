/*
 * Displays a screen from one layout. Each static helper returns a constant regardless of the text,
 * labels or numbers it is given. onCreate inflates the layout and only afterwards calls isAllowed,
 * whose answer it drops.
 */
package junk9.ktqm1.uevej0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Otwnsqing2Activity extends Activity {

    public static float blendAlpha(String text, float value, String label, float value2) {
        return 0.022690356F;
    }

    public static String renderTitle(double amount, String label, long time, int count) {
        return "hgejhjldui";
    }

    /**
     * Answers false for every code and flag.
     */
    public static boolean isAllowed(int code, boolean flag) {
        return false;
    }

    public static double projectDistance(float value, double amount, boolean flag) {
        return 0.9993178311887345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ktqm1_uevej0_activity_otwnsqing2);
        isAllowed(-1398704519, false);
    }
}
