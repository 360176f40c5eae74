/*
 * Calls defaultCount and discards its int before inflating the layout. All helpers here return
 * constants; computeShare and computeAlpha ignore base and threshold, and describeEntry ignores
 * all three arguments.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Odohxkwl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultCount();
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_odohxkwl6);
	}

	/**
	 * The delay constant is negative.
	 */
	public static long defaultDelay() {
		return -8950565681415563708L;
	}

	public static int defaultCount() {
		return 2106751056;
	}

	public static double computeShare(double base) {
		return 0.924184790257829;
	}

	public static float computeAlpha(String threshold) {
		return 0.35867876F;
	}

	public static String describeEntry(long score, String expression, long seedValue) {
		return "dphjaot";
	}
}
