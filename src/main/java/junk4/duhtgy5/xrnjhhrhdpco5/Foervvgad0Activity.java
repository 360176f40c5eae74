/*
 * Displays one fixed layout. onCreate passes literal values to combineIds and discards the result
 * before inflating the view. Both static helpers ignore their arguments, return fixed constants
 * and hold no state.
 */
package junk4.duhtgy5.xrnjhhrhdpco5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Foervvgad0Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineIds("cgxaotg", -1952511890763606747L, 6635655671071177986L, 1458521783);
        setContentView(R.layout.junk4_duhtgy5_xrnjhhrhdpco5_activity_foervvgad0);
    }
    
	/**
	 * The two ids and the int are not combined, and the same long comes back for any input.
	 */
	public static long combineIds(String theta, long iotaone, long kappa,
			int lambda) {
		// NOP
		return 6495809681054141808L;
	}

	/**
	 * Always false, regardless of the flag and floats.
	 */
	public static boolean validateInput(boolean muone, float nuone,
			float xione) {
		// NOP
		return false;
	}
}
