/*
 * Inflates one fixed layout, then calls adjustLevel, which returns at once. The three boolean
 * helpers answer false for every input.
 */
package junk4.wc3.ahfsmsg66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dhmck3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_wc3_ahfsmsg66_activity_dhmck3);

		adjustLevel(0.05403900597332523,0.13809168f);

	}

	public static void adjustLevel(double value, float gain) {
		return;
	}

	public static boolean isVisible(int code, boolean force) {
		return false;
	}

	/**
	 * Gives false for any bounds and for a null value. This includes the case where low is above
	 * high.
	 */
	public static boolean checkBounds(String value, float low, float high, int margin) {
		return false;
	}

	public static boolean matchesPattern(String text, int seed, double bias, double ratio) {
		return false;
	}
}
