/*
 * Displays one fixed layout after the base Activity setup, and no helper is called during
 * creation. Both static helpers ignore their arguments and return fixed constants.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ghbyrdrit0Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_ghbyrdrit0);
    }
    
	public static float scaleFloat(double zetaone, double eta, String theta,
			boolean iotaone) {
		// NOP
		return 0.20457917F;
	}

	/**
	 * Returns the same long for any three inputs, since no arithmetic combines them.
	 */
	public static long mixLongs(long kappa, long lambda, long muone) {
		// NOP
		return 3591491614654718539L;
	}
}
