/*
 * Shows one fixed layout on creation; the static helpers return constants or do nothing, whatever
 * their arguments.
 */
package junk8.jx4.uebilrfpyu42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Voarhbcj4Activity extends Activity {

	public static float evaluateRatio(String label, long seed, float scale, double weight) {
		return 0.8916403f;
	}

	public static long fetchSeed() {
		return 9219221212364914908L;
	}

	/**
	 * Takes enabled as an int rather than a boolean, but the value is not read, so any int gives
	 * the same result.
	 */
	public static int countSlots(int code, long seed, int enabled, float scale) {
		return -2077136341;
	}

	public static double sampleLevel(long seed, float ratio, int code) {
		return 0.8267159770419071d;
	}

	/**
	 * Empty body: no argument is stored.
	 */
	public static void applyOffset(float x, float y, boolean enabled, double ratio) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		evaluateRatio("jopctbxr", 8567201093849123482L, 0.7408098f, 0.008790015809705065d);

		setContentView(R.layout.junk8_jx4_uebilrfpyu42_activity_voarhbcj4);
	}
}
