package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Egycoixjl5Activity extends Activity {

    /**
     * Returns a fixed weight, and seed, offset and mask are not read.
     */
    public static double weighValue(double seed, float offset, int mask) {
        return 0.2626576070501354;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The value is discarded, and no state changes.
        weighValue(0.2751296556301467, 0.17897373F, -363639912);

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_egycoixjl5);

    }

}
