/*
 * Inflates its layout first and only then calls computeInterval, discarding the long it returns.
 * Each static helper ignores its arguments and returns one constant, so results depend on nothing
 * passed in.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dnumt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_dnumt5);
		computeInterval(0.08564788F, 0.01983118F);
	}

	public static long computeInterval(float duration, float winStart) {
		return 5466141788877743887L;
	}

	/**
	 * False comes back for every tag and rank.
	 */
	public static boolean isFlagSet(float tag, long rank) {
		return false;
	}

	public static long computeStamp(String threshold, boolean bucket) {
		return 5932612698594481578L;
	}

	public static boolean isWithinBounds(double minValue, double match, double minValue2, float delta) {
		return false;
	}

	public static String describeMode(int label, boolean decay) {
		return "ryjvltxj";
	}
}
