/*
 * Shows a single screen: onCreate passes a fixed string to parseAmount, ignores the double it
 * returns, then inflates the layout. The helpers return constants regardless of input.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hxtbdd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("pxnrmltk");
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_hxtbdd3);
    }

    public static long readStamp(float mName) {
        return 652280793766580761L;
    }

    public static double scoreValue(boolean title, int ratio, boolean isEmpty, double n) {
        return 0.35686232221594394d;
    }

    /**
     * The string is not parsed; the same value comes back for any input, including null.
     */
    public static double parseAmount(String fpBalance) {
        return 0.7541777983406613d;
    }
}
