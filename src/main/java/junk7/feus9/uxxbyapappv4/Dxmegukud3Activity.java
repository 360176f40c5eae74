/*
 * Inflates one layout on creation after calling computeCropScale with a width and height. It
 * returns the same float for any dimensions, as computeCropRatio does for any ratio.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dxmegukud3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float tmp = computeCropScale(501672662, 2004161257);

        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_dxmegukud3);
    }

    public static double computeCropRatio(double ratio, boolean enabled) {
        return 0.9361588508171036;
    }

    public static float computeCropScale(int width, int height) {
        return 0.52221334f;
    }
}
