/*
 * Displays one fixed layout. onCreate calls applySettings with fixed values and then inflates the
 * view. The static helpers share no fields, and each ignores its arguments and either returns a
 * fixed constant or does nothing.
 */
package junk4.duhtgy5.xrnjhhrhdpco5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Psdqk1Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.25160658F, false, false);
        setContentView(R.layout.junk4_duhtgy5_xrnjhhrhdpco5_activity_psdqk1);
    }
    
	public static float parseWeight(String sigmaone) {
		// NOP
		return 0.027163088F;
	}

	public static long loadTimeout() {
		// NOP
		return 2709780077566419053L;
	}

	public static String formatValues(long tauone, double upsilonone,
			double phione, double chione) {
		// NOP
		return "vrnt";
	}

	/**
	 * Answers true for any count and flag, so callers cannot get a negative answer from it.
	 */
	public static boolean shouldRetry(long psione, boolean omegaone) {
		// NOP
		return true;
	}

	/**
	 * The body is empty, so the settings passed from onCreate are not stored anywhere.
	 */
	public static void applySettings(float alphaone, boolean betaone,
			boolean gammaone) {
		// NOP
	}
}
