/*
 * Shows one fixed layout on creation; each static helper returns a constant and reads none of its
 * arguments.
 */
package junk8.ksrsvk2.iknws45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pwofwa1Activity extends Activity {

	public static int resolveCode(int code, float threshold, String tag, float offset) {
		return -1791894258;
	}

	public static float blendRate(int limit, int code, long seed) {
		return 0.04294765f;
	}

	/**
	 * Returns false for every seed and threshold, so nothing is reported as expired.
	 */
	public static boolean isExpired(long seed, float threshold) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		blendRate(1148250744, -1716117148, 4267550244281616778L);

		setContentView(R.layout.junk8_ksrsvk2_iknws45_activity_pwofwa1);
	}
}
