/*
 * Inflates its layout after a readiness check. Every static helper returns a fixed value, and
 * there are no fields shared among them.
 */
package junk9.hpx7.cvnyt61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yalvv0Activity extends Activity {
	public static double getFinishRatio(float scale) {
		return 0.23022012646335466;
	}

	public static float getFinishScale(boolean flag, boolean option) {
		return 0.056615114F;
	}

	public static String getFinishLabel() {
		return "rlchumoc";
	}

	/**
	 * Reports true for any text and value; onCreate does not branch on the result.
	 */
	public static boolean isFinishReady(String text, long value) {
		return true;
	}

	/**
	 * Returns the same long for every combination of flag, strings and scale, nulls included.
	 */
	public static long getFinishToken(boolean flag, String text, String key, float scale) {
		return -9075962040897964019L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isFinishReady("ktajbcue",9212012821797448949L);
		setContentView(R.layout.junk9_hpx7_cvnyt61_activity_yalvv0);
	}
}
