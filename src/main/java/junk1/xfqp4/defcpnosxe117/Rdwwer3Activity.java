/*
 * Displays one fixed layout; onCreate calls isReady before inflating it.
 */
package junk1.xfqp4.defcpnosxe117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rdwwer3Activity extends Activity {
    /**
     * Returns the same string literal whatever its arguments.
     */
    public static String describeMode(boolean flag, double factor, int offset, boolean ok) {

        return "sdlnght";
    }

    /**
     * Returns true for any flags value, since the parameter is never read.
     */
    public static boolean isReady(int flags) {

        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady(175091342);
        setContentView(R.layout.junk1_xfqp4_defcpnosxe117_activity_rdwwer3);
    }
}
