/*
 * Shows one fixed layout on creation; warmUp is empty and the name methods return fixed strings.
 */
package junk8.nq8.rxcvoudgm62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rixlnavwy0Activity extends Activity {

	public static void warmUp() {
	}

	/**
	 * Gives the same string for any stamp and ratio.
	 */
	public static String nameFor(long stamp, float ratio) {
		return "jpfu";
	}

	public static String modeName() {
		return "nesfyych";
	}

	public static String tagName() {
		return "mjx";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		tagName();

		setContentView(R.layout.junk8_nq8_rxcvoudgm62_activity_rixlnavwy0);
	}
}
