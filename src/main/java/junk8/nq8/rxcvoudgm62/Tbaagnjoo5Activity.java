/*
 * Shows one fixed layout on creation; both scoring helpers return constants and read none of their
 * arguments.
 */
package junk8.nq8.rxcvoudgm62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tbaagnjoo5Activity extends Activity {

	/**
	 * Returns the same score even when label or text is null.
	 */
	public static float mergeScore(float ratio, int code, String label, String text) {
		return 0.56820554f;
	}

	public static float normalizeValue(double ratio) {
		return 0.21374744f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mergeScore(0.5785395f, 1523971706, "ahh", "svjpnjo");

		setContentView(R.layout.junk8_nq8_rxcvoudgm62_activity_tbaagnjoo5);
	}
}
