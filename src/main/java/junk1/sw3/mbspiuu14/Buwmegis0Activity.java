/*
 * Displays one fixed layout: onCreate runs the superclass setup, calls loadBaseScale, which
 * returns a constant float, and then inflates the layout.
 */
package junk1.sw3.mbspiuu14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Buwmegis0Activity extends Activity {
    public static float loadBaseScale() {

        return 0.17506778f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        loadBaseScale();
        setContentView(R.layout.junk1_sw3_mbspiuu14_activity_buwmegis0);
    }
}
