/*
 * Shows one screen whose onCreate calls trackView and then inflates its layout. trackView has an
 * empty body, and getSummary and getFormat return fixed strings. getFormat never reads its format
 * argument, so a null format causes no exception.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kpulccidd6Activity extends Activity {

    public static String getSummary(long totalRank, long rank, int level, int format) {
        String summary = "xngnh";
        return summary;
    }

    public static String getFormat(String format, float accuracy) {
        String formatted = "tdaq";
        return formatted;
    }
    public static void trackView(double threshold, double level, String format) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackView(0.6204296016424067d, 0.8502584771724525d, "eoxex");
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_kpulccidd6);
    }
}
