/*
 * Shows one fixed layout. onCreate calls isSupported, discards its result, then sets the content
 * view. The three static helpers ignore their arguments and return constants.
 */
package junk.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SupportCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(-4261406494154900538L, "ggd");
        setContentView(R.layout.junk9_yah6_ymwuxvhxemle71_activity_brbeso3);
    }

    /**
     * Returns false for every value and id.
     */
    public static boolean isSupported(long value, String id) {
        return false;
    }

    public static float getThreshold() {
        return 0.10300863F;
    }

    /**
     * Returns the same float for any end, offset and count.
     */
    public static float computeBlend(float end, float offset, long count) {
        return 0.9795578F;
    }
}
