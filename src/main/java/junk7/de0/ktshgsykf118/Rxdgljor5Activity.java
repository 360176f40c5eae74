/*
 * Inflates one layout on creation and only then calls canShare. Every static helper returns a
 * constant whatever its arguments, so canShare is false for any ratio, bounds or channel.
 */
package junk7.de0.ktshgsykf118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rxdgljor5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_de0_ktshgsykf118_activity_rxdgljor5);
        // Placed after setContentView, so the layout is already in place when canShare runs.
        boolean tmp = canShare(0.7247706004323943, 0.79130673f, 0.4557554f, "momeup");
    }

    public static double computeShareRatio(int score, float rate, long timestamp) {
        return 0.12658036112168836;
    }

    public static boolean canShare(double ratio, float min, float max, String channel) {
        return false;
    }

    public static float computeBonus(String channel, long timestamp, String target) {
        return 0.3027457f;
    }

    public static float normalizeLevel(float value) {
        return 0.6792909f;
    }

    public static String getShareLabel() {
        return "ylljmcjuo";
    }
}
