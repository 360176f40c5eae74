/*
 * Calls defaultAlpha for a float it does not keep, then sets its layout; the helpers return fixed
 * numbers or a fixed title.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Omtel0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultAlpha();
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_omtel0);
    }

    public static float defaultAlpha(){return 0.9917858f;}
    /**
     * weight does not scale anything; flag and text are ignored too.
     */
    public static double weightedTotal(boolean flag, String text, double weight){return 0.732022964551866;}
    public static String titleText(){return "ikggmt";}
    /**
     * The ratio does not depend on the length of text, and text is never dereferenced.
     */
    public static float lengthRatio(String text){return 0.3199891f;}
}
