/*
 * Activity whose static helpers return constants or do nothing; onCreate inflates the layout and
 * only afterward calls isReady, discarding its result.
 */
package junk0.tools.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ReadyCheckActivity extends Activity {
	/**
	 * Always reports false; no state is checked.
	 */
	public static boolean isReady() {
		return false;
	}

	public static double scaleFactor(int index) {
		return 0.6628188643293423;
	}

	/**
	 * Empty body, so nothing is recorded.
	 */
	public static void logTiming(float delta, double tolerance, long duration) {
	}

	public static void resetFlags(boolean force, String reason, int cycles) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cvay2_hpmwbay102_activity_bumnxo5);
		isReady();
	}
}
