/*
 * Shows one fixed layout on creation; each static helper returns a constant and reads none of its
 * arguments.
 */
package junk8.nq8.rxcvoudgm62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cleeucqt3Activity extends Activity {

	public static double weightOf(int count, String text, float threshold) {
		return 0.5481890566817185d;
	}

	public static int defaultCount() {
		return 962405539;
	}

	/**
	 * Returns the same code for any text, empty or null, since text is not read.
	 */
	public static int lengthCode(String text) {
		return 385965548;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		defaultCount();

		setContentView(R.layout.junk8_nq8_rxcvoudgm62_activity_cleeucqt3);
	}
}
