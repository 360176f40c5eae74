/*
 * Calls computeScale and discards its result before inflating the layout; both static helpers
 * return a fixed double regardless of input, so swapping that call with setContentView changes
 * nothing.
 */
package junk3.skexo5.jrbkiyigipl91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rylrrqqu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(931234937);
		setContentView(R.layout.junk3_skexo5_jrbkiyigipl91_activity_rylrrqqu5);
	}

	public static double computeRatio(int points, String dot) {
		return 0.8660654572729853;
	}

	public static double computeScale(int streak) {
		return 0.7706751571630118;
	}
}
