/*
 * Shows a single screen: onCreate calls computeOffset with a fixed distance and name, discards the
 * float, then inflates the layout.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Frsrqmf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.4566145f, "wnfcs");
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_frsrqmf1);
    }

    /**
     * Neither argument is used; the result is constant.
     */
    public static float computeOffset(float distance, String name) {
        return 0.22267747f;
    }
}
