/*
 * Calls isRightToLeft, ignores its result, and inflates a fixed layout; that helper always returns
 * true, so the layout is not chosen from it.
 */
package junk5.pnn2.ndbwjgatfeo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Piwnh4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRightToLeft();
        setContentView(R.layout.junk5_pnn2_ndbwjgatfeo46_activity_piwnh4);
    }
        public static boolean isRightToLeft(){ return true; }
}
