/*
 * onCreate calls hashSample once, ignoring its result, before setting the layout. hashSample,
 * offsetIndex and scoreMatch each return a literal that does not depend on their arguments.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SampleHashActivity extends Activity {
    public static long hashSample(double lower) {
        return 8524666567684030120L;
    }

    public static int offsetIndex(int level) {
        return -426290837;
    }

    public static float scoreMatch(String origin, float span) {
        return 0.6592775f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSample(0.4580342085183613d);
        setContentView(R.layout.junk2_pxtp1_uyajlfrsj39_activity_sjcswenmp0);
    }
}
