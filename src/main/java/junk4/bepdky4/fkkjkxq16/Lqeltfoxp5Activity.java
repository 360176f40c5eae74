/*
 * Displays one fixed layout. onCreate calls isWithinRange with fixed values and ignores the
 * boolean before inflating the view. The three static helpers ignore their inputs and return
 * constants.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lqeltfoxp5Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(0.55969256F, 1198352041);
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_lqeltfoxp5);
    }
    
	/**
	 * Always false, whatever float and int are passed.
	 */
	public static boolean isWithinRange(float gammaone, int delta) {
		// NOP
		return false;
	}

	/**
	 * Returns the same negative int for any pair, so it does not order its inputs.
	 */
	public static int compareFloats(float kappa, float lambda) {
		// NOP
		return -1939751867;
	}

	public static int computeCode(int muone, float nuone, String xione,
			long omicronone) {
		// NOP
		return 270529318;
	}
}
