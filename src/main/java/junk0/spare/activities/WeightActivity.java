/*
 * On creation, calls baseWeight and then inflates a fixed layout. nextSlot and baseWeight return
 * constants, while dispatchMessage and throttleStep have empty bodies, so no message is sent and
 * no step is delayed.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_vkpidrfp2);
    }

    public static int nextSlot() {
        return 1916329866;
    }

    public static double baseWeight() {
        return 0.39363805047956113;
    }

    public static void dispatchMessage(String first, String second, double third, String fourth) {
    }

    public static void throttleStep(float scale, int step) {
    }
}
