/*
 * Displays one fixed layout. onCreate calls logEvent with literal arguments and then inflates the
 * view. The static helpers hold no state.
 */
package junk4.duhtgy5.xrnjhhrhdpco5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pxkbaa4Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("jldxo", true, true);
        setContentView(R.layout.junk4_duhtgy5_xrnjhhrhdpco5_activity_pxkbaa4);
    }
    
	/**
	 * Returns 0.112601995 for any inputs, and no interpolation between the floats takes place.
	 */
	public static float interpolateValue(float deltaone, float epsilon,
			long zetaone, int eta) {
		// NOP
		return 0.112601995F;
	}

	public static void releaseHandles() {
	}

	/**
	 * The body is empty, so the string and flags are not written or kept anywhere.
	 */
	public static void logEvent(String xione, boolean omicronone,
			boolean pione) {
		// NOP
	}
}
