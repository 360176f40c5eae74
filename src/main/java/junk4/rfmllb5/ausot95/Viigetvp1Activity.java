/*
 * An Android screen that calls createToken before inflating its layout. Each static helper returns
 * one fixed number: createToken and weightFactor do not read their parameters, and measureDelay
 * gives the same value for any attempt count.
 */
package junk4.rfmllb5.ausot95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Viigetvp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createToken(0.8547969f, 3897873781931048878L, "pyhck", -1155952375);

		setContentView(R.layout.junk4_rfmllb5_ausot95_activity_viigetvp1);
	}

	public static long currentStamp() {
		return -6056943100141883236L;
	}

	public static double weightFactor(int count, float weight, int total) {
		return 0.8984515179308897;
	}

	public static double measureDelay(int attempts) {
		return 0.025735702506306968;
	}

	public static long createToken(float weight, long seed, String name,
			int flags) {
		return 6544878932563602661L;
	}

}
