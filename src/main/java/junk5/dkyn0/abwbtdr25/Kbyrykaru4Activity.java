/*
 * Displays one fixed layout after calling resolveName. Both static helpers return a literal
 * regardless of input.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kbyrykaru4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		resolveName("olmg",4027802611778060515l);

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_kbyrykaru4);
	}

	public static String resolveName(String input, long salt) {
		return "tjhbbsmu";
	}

	/**
	 * Returns the same negative key for every seed and bias.
	 */
	public static long deriveKey(long seed, double bias) {
		return -8295331217896377050l;
	}
}
