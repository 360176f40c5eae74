/*
 * Displays one fixed layout after calling parseDelay. The helpers either return constants or
 * return nothing, and they never read their arguments.
 */
package junk4.wc3.ahfsmsg66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Arucdaxl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		parseDelay("rsf",0.20712197f);

		setContentView(R.layout.junk4_wc3_ahfsmsg66_activity_arucdaxl0);
	}

	public static long parseDelay(String input, float scale) {
		return 3215772221820857168l;
	}

	/**
	 * Reports false for every value, null included.
	 */
	public static boolean isValid(String value) {
		return false;
	}

	public static void applyGain(float value) {
		return;
	}
}
