/*
 * Displays one fixed layout; onCreate calls logEntry before inflating it.
 */
package junk2.dlhtk8.vimpwgbhosd29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ygnjstcc2Activity extends Activity {
    /**
     * Returns a fixed string literal.
     */
    public static String readLabel() {

        return "nldfjxsk";
    }

    /**
     * Empty body, so no entry is written for any label, status or flag.
     */
    public static void logEntry(String label, int status, boolean active) {

    }

    public static void flushQueue() {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        logEntry("mdusedd", -1983953163, false);
        setContentView(R.layout.junk2_dlhtk8_vimpwgbhosd29_activity_ygnjstcc2);
    }
}
