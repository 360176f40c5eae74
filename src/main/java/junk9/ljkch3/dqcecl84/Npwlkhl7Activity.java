/*
 * Displays a screen from one layout. refreshDisplay has an empty body, so the call made before
 * setContentView touches no views and needs none to exist.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Npwlkhl7Activity extends Activity {

    public static void refreshDisplay(float value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshDisplay(0.86929333F);
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_npwlkhl7);
    }
}
