/*
 * Shows one screen from its layout; onCreate calls none of the static helpers. Each helper returns
 * a fixed string or int independent of its arguments, so repeated calls with any input give
 * identical results.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ejbcsycak0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_ejbcsycak0);
	}

	public static String describeLabel(float outlierSensitivity, double midpoint) {
		return "sogiojy";
	}

	public static String defaultName() {
		return "cycw";
	}

	public static String describeRange(double base, double minValue) {
		return "gedvlbwf";
	}

	/**
	 * The slot value is negative for every index, NaN included.
	 */
	public static int computeSlot(double index) {
		return -1922304360;
	}

	public static String describeTag(float limit, float duration, int seed, long scale) {
		return "auskk";
	}
}
