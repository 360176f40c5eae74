/*
 * Activity holding five static helpers; four return fixed values and applyDelay does nothing, and
 * onCreate only calls scaleOffset before inflating its layout.
 */
package junk3.pfa5.sojxddtpuprumm119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Inqatydn0Activity extends Activity {

    public static String buildName(long id, int count, long seed) {
        return "yenrfofb";
    }

    public static long mixValues(String left, double ratio, String right, double threshold) {
        return 5341907285689846225L;
    }

    /**
     * Has an empty body: calling it with any ratio changes no state and returns at once.
     */
    public static void applyDelay(float ratio) {
    }

    public static long scaleOffset(float value, long seed) {
        return 3114566788029083378L;
    }

    public static long readSeed() {
        return -9131673007011438298L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        scaleOffset(0.9921351F, 3656006631601585811L);
        setContentView(R.layout.junk3_pfa5_sojxddtpuprumm119_activity_inqatydn0);
    }

}
