/*
 * Calls estimateCost with a string, flag, count and time, keeps nothing from it, and sets its
 * layout; the helpers return constants.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dduvgwp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost("fsykaoe", true, -796280715, -7645356225459381300L);
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_dduvgwp2);
    }

    public static float opacityLevel(){return 0.16954929f;}
    /**
     * The estimate is the same for every argument, including the negative count and time passed
     * from onCreate.
     */
    public static double estimateCost(String text, boolean flag, int count, long time){return 0.772529522389562;}
    /**
     * Identical strings get the same nonzero distance as any other pair.
     */
    public static double distanceBetween(String first, String second){return 0.9272648812097617;}
}
