/*
 * Displays one fixed layout; onCreate calls shouldRetry before inflating it. The helpers return
 * constants, except configureFilter, which does nothing.
 */
package junk2.br3.ygordjxpv127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hxacodslg2Activity extends Activity {
    public static String makeSummary(double value, boolean flag, int index, float ratio) {

        return "pfrnvod";
    }

    /**
     * Returns a fixed negative int.
     */
    public static int readRetryCount() {

        return -211377009;
    }

    /**
     * Returns true for any timeout, url, threshold or attempt, including a null url, since no
     * parameter is read.
     */
    public static boolean shouldRetry(long timeout, String url, double threshold, int attempt) {

        return true;
    }

    public static void configureFilter(double low, float high, boolean enabled) {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        shouldRetry(-7516878537758393531L, "jieh", 0.23823046718032248, -441399248);
        setContentView(R.layout.junk2_br3_ygordjxpv127_activity_hxacodslg2);
    }
}
