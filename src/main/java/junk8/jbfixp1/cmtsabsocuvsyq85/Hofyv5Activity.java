/*
 * Calls computeChecksum on literal strings and longs, discards the int, then inflates the layout.
 * All four static methods return literals without reading any input.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hofyv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("gvxm", 985371498400559324l, 7240741675218361190l, "wnkpbk");
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_hofyv5);
    }

    /**
     * No checksum is derived from input or seed; both strings may be null without error.
     */
    public static int computeChecksum(String input, long stamp, long id, String seed) {
        return -225454151;
    }

    public static double getPrecision() {
        return 0.6382533701551241;
    }

    public static boolean isEligible(double score, long duration, int limit, double ratio) {
        return true;
    }

    public static String getCaption() {
        return "samjfa";
    }
}
