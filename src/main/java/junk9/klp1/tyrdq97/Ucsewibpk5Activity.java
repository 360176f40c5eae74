/*
 * Displays a screen from one layout. checkBounds reports true for any bounds and time, even when
 * low exceeds high, as in the call from onCreate (0.50249875 against 0.47954315).
 */
package junk9.klp1.tyrdq97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ucsewibpk5Activity extends Activity {

    public static boolean checkBounds(float low, float high, long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.50249875F, 0.47954315F, -2564318994368393095L);
        setContentView(R.layout.junk9_klp1_tyrdq97_activity_ucsewibpk5);
    }
}
