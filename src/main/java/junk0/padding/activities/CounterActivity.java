/*
 * On creation, calls resetCounter, whose body is empty, with a literal index, and then inflates a
 * fixed layout. pollCounter and isZeroSlot return constants and hold no counter state.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-964194035);
        setContentView(R.layout.junk0_pny7_hewtalnnxhrov92_activity_qwopb2);
    }

    public static int pollCounter() {
        return 1554934561;
    }

    public static void resetCounter(int index) {
    }

    public static boolean isZeroSlot(int index) {
        return false;
    }
}
