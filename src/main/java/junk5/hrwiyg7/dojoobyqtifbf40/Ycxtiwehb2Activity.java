package junk5.hrwiyg7.dojoobyqtifbf40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Declares three static helpers that return constants without using their arguments. onCreate
 * calls only deriveSeed, does not store its result, and then inflates the layout.
 */
public class Ycxtiwehb2Activity extends Activity {
    /**
     * Returns the same long for any weight and variant.
     */
    public static long deriveSeed(float weight, int variant) {
        return 7894141439523962736L;
    }

    public static double estimateLoad(float base, boolean reverse, float rate) {
        return 0.9226862629271918;
    }

    /**
     * Returns a fixed double whatever the weight, including NaN.
     */
    public static double scaleFactor(float weight) {
        return 0.32457959889275834;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ycxtiwehb2Activity.deriveSeed(0.8605627f, -1331033613);
        setContentView(R.layout.junk5_hrwiyg7_dojoobyqtifbf40_activity_ycxtiwehb2);
    }
}
