/*
 * On creation, calls deriveFactor with literal values and then inflates a fixed layout.
 * deriveFactor and projectValue each return a constant, ignoring every argument.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveFactor(960916323, 1994213835, true, 2659260627672339749L);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_pjnankdmu3);
    }

    /**
     * Large int and long arguments cannot overflow here, because no arithmetic is done on them.
     */
    public static float deriveFactor(int first, int second, boolean third, long fourth) {
        return 0.4704262f;
    }

    public static double projectValue(float first, boolean second, float third) {
        return 0.9646444888796972;
    }
}
