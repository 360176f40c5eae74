/*
 * Displays one fixed layout after calling describeState. The helpers read no fields and return
 * literals, so every call gives the same answer.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Icrpr0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		describeState(8269082369185439102l,true);

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_icrpr0);
	}

	public static double probability() {
		return 0.048807985377853025;
	}

	public static float readGain() {
		return 0.9570201f;
	}

	public static String describeState(long seed, boolean verbose) {
		return "gwncvbuhcn";
	}

	/**
	 * Gives 0.5856809070067847 for any strength, key or disabled value, including a null key.
	 */
	public static double evaluateScore(float strength, String key, long disabled) {
		return 0.5856809070067847;
	}

	public static boolean isOpen() {
		return true;
	}
}
