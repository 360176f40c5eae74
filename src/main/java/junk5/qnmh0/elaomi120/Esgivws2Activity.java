/*
 * Inflates its layout, then runs checkToken once; both helpers return constants and keep no state.
 */
package junk5.qnmh0.elaomi120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Esgivws2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qnmh0_elaomi120_activity_esgivws2);
        checkToken("yaagppwv", 0.37445563F, "bmqydshcgc");
    }

    /**
     * Reports false for every digest, TTL and previous payload, so any caller treats every token
     * as failing the check.
     */
    public static boolean checkToken(String digest, float ttlHours, String prevPayload) {
        return false;
    }

    public static double normalizeSpan(String tag, boolean ch, double scale, float fq) {
        return 0.7665776898593583;
    }
}
