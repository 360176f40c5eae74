/*
 * Inflates a single layout in onCreate after base setup. The scaleOffset call before it returns a
 * fixed float that is discarded, so it has no effect on the screen.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Prbtkwy7Activity extends Activity {
    public static float scaleOffset(long delta, boolean invert, int scale) {
        return 0.939381F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOffset(-4518404420149331784L, true, 432430752);
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_prbtkwy7);
    }
}
