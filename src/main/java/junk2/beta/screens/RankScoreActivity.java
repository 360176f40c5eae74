/*
 * After setting the layout, onCreate asks rankScore for a score and throws it away. The static
 * helpers return literals or, for toggleLayer, do nothing, and they share no state.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RankScoreActivity extends Activity {
    /**
     * Reports a match for any pair of strings and any index, nulls included, since none of them is
     * read.
     */
    public static boolean matchPattern(String snapshot, int index, String buffer) {
        return true;
    }

    public static void toggleLayer(boolean strict) {
    }

    public static float averageLevel(long upper, float limit, boolean balanced, long level) {
        return 0.15050125f;
    }

    public static String describeState(boolean flag) {
        return "ppuonh";
    }

    public static int rankScore(double level, double ceiling, float ratio, int span) {
        return -1303570719;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lw3_rfxfykxhvnjyl33_activity_lhhauxiry2);
        rankScore(0.7303252163948517d, 0.03034158087225003d, 0.1543926f, 1776164553);
    }
}
