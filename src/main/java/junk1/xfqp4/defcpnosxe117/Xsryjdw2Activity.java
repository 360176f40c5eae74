/*
 * Displays one fixed layout; onCreate calls buildHeader before inflating it. Every helper here
 * returns a constant without reading its parameters.
 */
package junk1.xfqp4.defcpnosxe117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xsryjdw2Activity extends Activity {
    /**
     * Returns a fixed string and does not derive it from name, so a null or empty name gives the
     * same result.
     */
    public static String normalizeName(String name) {

        return "whuam";
    }

    public static int countMatches(String text, int pattern, float flags, boolean flag) {

        return -533971404;
    }

    public static boolean isVisible(float alpha) {

        return true;
    }

    public static long computeOffset(double seed) {

        return -7027760991733057961L;
    }

    /**
     * Ignores a and b, so the two ints passed from onCreate do not change the returned string.
     */
    public static String buildHeader(int a, int b) {

        return "olmlfby";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildHeader(1488798895, -765687528);
        setContentView(R.layout.junk1_xfqp4_defcpnosxe117_activity_xsryjdw2);
    }
}
