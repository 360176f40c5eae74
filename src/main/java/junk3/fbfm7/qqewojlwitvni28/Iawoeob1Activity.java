/*
 * Activity that shows one layout. Its five static helpers return constants or nothing and read
 * none of their parameters. onCreate calls mixLevel and discards its result before inflating the
 * layout, so the screen depends only on the layout resource.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Iawoeob1Activity extends Activity {
    public static float mixLevel(float base, String prefix, int mask, String pool) {
        return 0.29305017F;
    }

    public static void recordSample(double value, long timestamp, float scale) {
        return;
    }

    /**
     * Always returns true, so every quota check passes for any usage or limit.
     */
    public static boolean checkQuota(long usage, int limit, long baseTime, String tag) {
        return true;
    }

    public static boolean matchPattern(int kind, String value, String pattern, double fuzz) {
        return false;
    }

    public static double estimateRate(int count, boolean reset, float scale) {
        return 0.4341380541816173;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.27250075F, "bgdtqu", -1656650997, "mis");
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_iawoeob1);
    }
}
