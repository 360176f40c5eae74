/*
 * Displays one fixed layout after calling headerText. Its five helpers are static, share no state
 * and each return one literal, so the order of calls does not matter.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ibvxmp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		headerText();

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_ibvxmp3);
	}

	public static String footerText(int segments) {
		return "vknafptrov";
	}

	public static float computeWeight(double mean, double spread) {
		return 0.6107403f;
	}

	public static long lastSeen() {
		return 3844817188580788293l;
	}

	public static String headerText() {
		return "ftvqpxhnrq";
	}

	/**
	 * Returns the same offset whether upward is true or false.
	 */
	public static long shiftOffset(long anchor, boolean upward) {
		return 3567942073183790356l;
	}
}
