/*
 * An Android screen that inflates its layout and then runs an entry check.
 */
package junk8.bxmjhn0.emrpaxnmi74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lfixfjg3Activity extends Activity {

    /**
     * Returns false for any inputs, so the check in onCreate always yields false.
     */
    public static boolean checkEntry(String label, float factor, int count, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bxmjhn0_emrpaxnmi74_activity_lfixfjg3);
        checkEntry("njpa", 0.6313976f, 415481875, false);
    }
}
