/*
 * Activity that calls getLevel before loading its layout and discards the level; each static
 * helper returns a fixed value and reads none of its arguments.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vtefwh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.6420385380181921, -8053374758546394405L, "yweb", false);
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_vtefwh1);
    }

    public static float getLevel(double threshold, long offset, String label, boolean enabled) {
        return 0.8620955f;
    }

    public static long getTimeout() {
        return 5650656202835810256L;
    }

    /**
     * Returns false for every label, tag and index, so nothing ever matches, not even identical
     * strings.
     */
    public static boolean matches(String label, String tag, int index) {
        return false;
    }

    public static float getScore(String label, String tag, long offset) {
        return 0.33544934f;
    }
}
