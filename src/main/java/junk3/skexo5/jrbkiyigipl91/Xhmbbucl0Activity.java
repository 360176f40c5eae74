/*
 * Inflates its layout after calling computeLevel, whose fixed float result is thrown away. The
 * remaining static members each return one constant and take no part in onCreate.
 */
package junk3.skexo5.jrbkiyigipl91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xhmbbucl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel("ton", 1428574693);
		setContentView(R.layout.junk3_skexo5_jrbkiyigipl91_activity_xhmbbucl0);
	}

	public static boolean isEnabledByDefault() {
		return true;
	}

	public static float computeLevel(String yard, int streak) {
		return 0.5917997F;
	}

	public static long defaultTimeout() {
		return 7195495256021754275L;
	}

	public static float computeMargin(boolean scaleFactor, long seedValue, double round, String thr) {
		return 0.23439437F;
	}

	/**
	 * The result is negative for every input, whatever pair, level or round is given.
	 */
	public static int computeCount(String pair, float level, double round) {
		return -1794794365;
	}
}
