/*
 * Calls computeOutput with literal target, amount, limit and flag, ignores the int, then inflates
 * the layout. getPrefix and getSuffix return fixed strings; updateLayout does nothing.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xdghe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOutput(0.5868842578129441, 0.6099177f, 0.8730032f, true);
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_xdghe3);
    }

    public static int computeOutput(double target, float amount, float limit, boolean enabled) {
        return -1079964108;
    }

    public static void updateLayout(float delay, long limit) {
    }

    /**
     * The name and id are not combined into the result; the same string comes back every time.
     */
    public static String getPrefix(String name, long id) {
        return "xldjcgqa";
    }

    public static String getSuffix(boolean flag) {
        return "mioqblpfhi";
    }
}
