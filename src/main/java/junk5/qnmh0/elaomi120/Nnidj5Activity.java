/*
 * Inflates its layout, then calls adjustOffset once; the three static helpers return constants and
 * share no state.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nnidj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_nnidj5);
        adjustOffset(-48028871);
    }

    /**
     * Ignores delta: an input of -48028871, as passed from onCreate, and an input of 0 give the
     * same positive result.
     */
    public static int adjustOffset(int delta) {
        return 359603341;
    }

    public static long readDeadline() {
        return -3533731898118551152L;
    }

    public static int readColumnCount() {
        return 779820709;
    }
}
