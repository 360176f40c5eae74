/*
 * Inflates its layout in onCreate after one call to computeWeight, whose result is dropped. Every
 * static helper here returns a fixed constant or does nothing, ignoring its arguments, so call
 * order among them does not matter.
 */
package junk3.skexo5.jrbkiyigipl91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nkpkal2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(false, 1503010930, 0.9774234184465488, 0.9768927649117782);
		setContentView(R.layout.junk3_skexo5_jrbkiyigipl91_activity_nkpkal2);
	}

	public static float measureWindow(long steps, String streak) {
		return 0.4287231F;
	}

	public static float computeOffset(int roundsPlayed, float streak, boolean scaleFactor, String level) {
		return 0.59523934F;
	}

	public static float defaultGain() {
		return 0.90141815F;
	}

	/**
	 * Returns the same float whatever the four arguments, so the large int passed from onCreate
	 * has no effect.
	 */
	public static float computeWeight(boolean scaleFactor, int maxDistance, double level, double streak) {
		return 0.9652231F;
	}

	public static void applyLimit(double seedValue, boolean scaleFactor) {
	}
}
