/*
 * Displays one fixed layout; onCreate calls readOpacity, which returns a constant float, and then
 * inflates the layout.
 */
package junk1.sw3.mbspiuu14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Psstt3Activity extends Activity {
    public static float readOpacity() {

        return 0.36182624f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readOpacity();
        setContentView(R.layout.junk1_sw3_mbspiuu14_activity_psstt3);
    }
}
