/*
 * Sets a fixed layout in onCreate after calling pickMode with three false flags and discarding its
 * int result. The other static helpers also ignore their arguments: two return literals and
 * logEvent has an empty body.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModeActivity.pickMode(false, false, false, 0.62185365F)
                ;
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_mxmvua7);
    }

    /**
     * Returns -234768184 for any flag combination or speedStretchFactor, so callers cannot use the
     * result to tell modes apart.
     */
    public static int pickMode(boolean mkv, boolean ppt, boolean jpgL, float speedStretchFactor) {
        return -234768184
            ;
    }
    
    public static long estimateCost(int numberOfDur, float shortRatio, double duration,
            int subsSize) {
        return 1222469389415114891L
            ;
    }
    
    public static void logEvent(int p, float m, float n) { }
    
    public static String formatLabel(double divide, int secs, long totalDur, int divideBy) {
        return "dujc"
            ;
    }
    
}
