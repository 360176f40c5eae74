/*
 * Screen whose onCreate only runs the base setup and inflates its layout; it does not call reset.
 */
package junk9.ay9.blcltsfhglrci59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rigmlfxx1Activity extends Activity {

    /**
     * The body is empty, so a call changes no state.
     */
    public static void reset() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ay9_blcltsfhglrci59_activity_rigmlfxx1);
    }
}
