/*
 * Activity that calls averageScore, discards the fixed double it returns, and then inflates its
 * layout.
 */
package junk0.tools.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ScoreActivity extends Activity {
	/**
	 * No values are averaged.
	 */
	public static double averageScore() {
		return 0.1266424153832746;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageScore();
		setContentView(R.layout.junk0_cvay2_hpmwbay102_activity_pxgmhq0);
	}
}
