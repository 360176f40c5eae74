/*
 * An Android screen that computes a rate on creation and then inflates its layout.
 */
package junk8.bxmjhn0.emrpaxnmi74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fuxxf2Activity extends Activity {

    /**
     * Returns a fixed constant; no state is read.
     */
    public static double computeRate() {
        return 0.011120936566154871d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk8_bxmjhn0_emrpaxnmi74_activity_fuxxf2);
    }
}
