/*
 * Displays one fixed layout after calling pickIndex. Every helper returns a fixed value, so no
 * result depends on the weights, flags or token passed in.
 */
package junk4.wc3.ahfsmsg66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Erilxphn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		pickIndex(0.5153524f,false,0.22215956f);

		setContentView(R.layout.junk4_wc3_ahfsmsg66_activity_erilxphn6);
	}

	public static int pickIndex(float weight, boolean fallback, float ratio) {
		return -935600170;
	}

	/**
	 * Answers true for any flags and any token, including a null or empty one.
	 */
	public static boolean allowAccess(boolean enabled, boolean strict, double ratio, String token) {
		return true;
	}

	public static double weightFactor(boolean bias, long total) {
		return 0.6111366460089859;
	}

	public static double averageRate(long seed, boolean bias) {
		return 0.257533218688182;
	}
}
