/*
 * Only inflates its layout in onCreate. The five static helpers are not called from it; each
 * returns a literal or, for recordEntry, does nothing, and none reads its arguments.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mfsmgis1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_mfsmgis1);
    }

    public static int computeBucket(double range, double ratio, float delta) {
        return -1045756652;
    }

    /**
     * Empty body: neither min nor title is stored anywhere.
     */
    public static void recordEntry(double min, String title) {
    }

    public static String getSummary(float base, int rate, float scale, float max) {
        return "sjqmvn";
    }

    public static double computeMetric(int level, String group, String hint) {
        return 0.30063426130177395;
    }

    public static int computeSize(float scale, int limit, String text) {
        return 1498967238;
    }
}
