/*
 * Displays one fixed layout after calling isEnabled and discarding its answer.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kqpmx1Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_kqpmx1);
    }
    
	/**
	 * Always reports true, and nothing it checks can change the outcome, so the call in onCreate
	 * cannot alter the flow.
	 */
	public static boolean isEnabled() {
		// NOP
		return true;
	}
}
