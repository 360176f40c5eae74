/*
 * Shows a single screen: onCreate inflates the layout and afterwards calls readDuration, dropping
 * the constant long it returns.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xmaurmoh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_xmaurmoh7);
        readDuration();
    }

    /**
     * Empty body: the arguments are accepted and ignored.
     */
    public static void logEvent(boolean p, long tag, int x) {
    }

    public static long readDuration() {
        return 5229119272086095869L;
    }
}
