/*
 * Displays one layout. onCreate passes fixed arguments to packTimestamp, which returns the same
 * constant regardless of them, discards the result and then sets the content view; toggleMode does
 * nothing and sumCounters returns a constant.
 */
package junk3.jdesdk3.rbtohppeio101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ktdfsf3Activity extends Activity {
    public static void toggleMode(boolean state) {
        return;
    }

    public static long packTimestamp(float score, long base, float scale, int offset) {
        return 254113913156348211L;
    }

    public static long sumCounters(boolean reset, boolean inclusive, int extra) {
        return 4225673312008107822L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packTimestamp(0.7743219F, -7880378959199835507L, 0.8477802F, 2142458328);
        setContentView(R.layout.junk3_jdesdk3_rbtohppeio101_activity_ktdfsf3);
    }
}
