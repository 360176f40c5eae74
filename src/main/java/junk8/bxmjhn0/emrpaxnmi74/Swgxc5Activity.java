/*
 * An Android screen that weighs timings on creation before inflating its layout. All four static
 * helpers return fixed literals without reading arguments.
 */
package junk8.bxmjhn0.emrpaxnmi74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Swgxc5Activity extends Activity {

    /**
     * Returns one fixed string whichever labels are passed, null included.
     */
    public static String joinLabels(String first, String second) {
        return "nsfvuh";
    }

    public static double defaultRatio() {
        return 0.2286717227829277d;
    }

    public static float defaultScale() {
        return 0.29718518f;
    }

    public static float weighTimings(long stamp, double first, double second) {
        return 0.88808155f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighTimings(-4710097905152761852L, 0.15307312263699535d, 0.9435503300152681d);
        setContentView(R.layout.junk8_bxmjhn0_emrpaxnmi74_activity_swgxc5);
    }
}
