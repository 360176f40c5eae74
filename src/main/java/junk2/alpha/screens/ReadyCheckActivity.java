/*
 * Shows one layout after calling isReady, whose true result is dropped. The other helpers either
 * do nothing or return a constant unrelated to their inputs.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ReadyCheckActivity extends Activity {
    /**
     * Yields true even for a zero length or a null buffer, since neither argument is read.
     */
    public static boolean isReady(int length, String buffer) {
        return true;
    }

    public static void recordSample(double corner, long length) {
    }

    public static boolean checkRange(int corner, boolean offset, boolean maxOpen) {
        return false;
    }

    public static int countItems(long maxOpen) {
        return -222782642;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1785437379, "bwiwm");
        setContentView(R.layout.junk2_jmcmk4_gijihggldo125_activity_getby3);
    }
}
