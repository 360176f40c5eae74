/*
 * Activity with static helpers that return constants or do nothing; onCreate calls the empty
 * prepareBuffers and then sets the layout.
 */
package junk0.tools.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class BufferActivity extends Activity {
	public static void prepareBuffers() {
	}

	/**
	 * Reports true for every ratio, retry, score and flags combination.
	 */
	public static boolean isLoaded(float ratio, boolean retry, double score, int flags) {
		return true;
	}

	/**
	 * Also true regardless of its arguments.
	 */
	public static boolean checkStatus(int flags, boolean reset, boolean verbose) {
		return true;
	}

	public static double computeWeight(int index) {
		return 0.6418990180409074;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareBuffers();
		setContentView(R.layout.junk0_cvay2_hpmwbay102_activity_ciuosj4);
	}
}
