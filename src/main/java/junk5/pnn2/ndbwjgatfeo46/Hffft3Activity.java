/*
 * Inflates a fixed layout and does nothing else on creation. Its four static helpers keep no state
 * and return constants, so null strings or any numbers passed in give the same results.
 */
package junk5.pnn2.ndbwjgatfeo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hffft3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pnn2_ndbwjgatfeo46_activity_hffft3);
    }
        public static long getRetentionDays(){ return -2024972574445347862L; }
        public static float getShareRatio(boolean isReverse, int count, String width, float y){ return 0.6985763f; }
        public static String getPrivacyLevel(String width, boolean isReverse, int y){ return "psm"; }
        public static double getTrackingScore(String format, double score, String which, boolean enabled){ return 0.5523056695278323; }
}
