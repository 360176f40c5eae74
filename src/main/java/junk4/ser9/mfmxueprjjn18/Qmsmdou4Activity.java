/*
 * An Android screen that calls shouldRetry before inflating its layout. shouldRetry answers false
 * even when allowed is true and attempts are given, and scaleFactor and baseTime return fixed
 * values regardless of input.
 */
package junk4.ser9.mfmxueprjjn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qmsmdou4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(0.4149932066372187, false, true, -1616657633);

		setContentView(R.layout.junk4_ser9_mfmxueprjjn18_activity_qmsmdou4);
	}

	public static float scaleFactor(float factor, double scale) {
		return 0.95128214f;
	}

	public static boolean shouldRetry(double delay, boolean failed, boolean allowed,
			int attempts) {
		return false;
	}

	public static long baseTime() {
		return 4366426026308377287L;
	}
}
