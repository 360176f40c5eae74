/*
 * Formats a header before inflating its layout; both static helpers return constants and hold no
 * state.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rflvkvd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHeader(false, 2080249620177438866L, "wpajq");
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_rflvkvd7);
    }

    public static long readSalt() {
        return 3592654469102890029L;
    }

    /**
     * The same string comes back for any flag, number and label, a null label included.
     */
    public static String formatHeader(boolean odd, long a, String label) {
        return "ijimkjr";
    }
}
