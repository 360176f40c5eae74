/*
 * Inflates its layout and calls no helper from onCreate. Each static helper returns a single
 * literal and ignores its arguments, so a null String passed to computeFraction, computeRate or
 * computeSeed causes no exception.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ecmwumg6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_ecmwumg6);
	}

	public static float computeFraction(String offset, long curve, double limit) {
		return 0.45226014F;
	}

	public static double computeRate(double current, int seedValue, String streak) {
		return 0.324199952336811;
	}

	/**
	 * Gives a negative long for every input.
	 */
	public static long computeSeed(String threshold, float streak, long location, boolean points) {
		return -3485575518928442315L;
	}

	public static double computeNorm(float base, double offset) {
		return 0.4845607583030591;
	}
}
