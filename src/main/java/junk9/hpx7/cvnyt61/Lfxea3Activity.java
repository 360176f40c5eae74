/*
 * Displays one screen from its layout. onCreate calls only the label helper, and every static
 * helper returns a constant or, for the reset method, does nothing.
 */
package junk9.hpx7.cvnyt61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lfxea3Activity extends Activity {
	/**
	 * Yields the same label for any text and flag, null text included.
	 */
	public static String getTourLabel(String text, boolean flag) {
		return "qwgsp";
	}

	/**
	 * Always reports false, since there is no state to consult.
	 */
	public static boolean isTourSkipped() {
		return false;
	}

	public static double getTourRatio(long value) {
		return 0.9662832129078425;
	}

	public static float getTourScale(long value, float scale) {
		return 0.9951831F;
	}

	public static void resetTour() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTourLabel("duofub",true);
		setContentView(R.layout.junk9_hpx7_cvnyt61_activity_lfxea3);
	}
}
