/*
 * Inflates a fixed layout on creation. The static helpers return constants whatever their
 * arguments, so passing zero for max or duration causes no division or error.
 */
package junk5.pnn2.ndbwjgatfeo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jfljpyq1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pnn2_ndbwjgatfeo46_activity_jfljpyq1);
    }
        public static int getQuietHour(){ return -305751617; }
        public static float getVolumeLevel(int width, int max, int duration, double y){ return 0.3658517f; }
        public static float getVibrationStrength(long x, float ratio){ return 0.7244343f; }
}
