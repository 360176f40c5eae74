/*
 * Shows a single screen: onCreate calls applyTheme before inflating the layout.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Segmmdpyw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme(true, 0.6889645696606632d, 248190749474129905L);
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_segmmdpyw0);
    }

    /**
     * Empty body, so the three arguments change nothing and the screen's theme is not altered
     * here.
     */
    public static void applyTheme(boolean windowName, double pass, long imgemail) {
    }
}
