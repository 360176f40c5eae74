/*
 * Calls computeSpread with fixed float, long and string arguments, discards the double it returns,
 * then inflates its layout. The other helpers return one literal each, so bias, hash, delta and
 * group text never vary with input.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gckjwu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpread(0.71614677F, 3896458172652359390L, "rfuqtrqg", 0.013046026F);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_gckjwu8);
	}

	public static float computeBias(float factor, double factor2, long weight) {
		return 0.36372495F;
	}

	/**
	 * Negative for every input, a null offset included.
	 */
	public static int computeHash(float current, double current2, String offset, float duration) {
		return -330710404;
	}

	public static long computeDelta(int amount, float duration) {
		return 834975130617697700L;
	}

	public static double computeSpread(float count, long location, String code, float duration) {
		return 0.2100096677436385;
	}

	public static String describeGroup() {
		return "tuffumcmtj";
	}
}
