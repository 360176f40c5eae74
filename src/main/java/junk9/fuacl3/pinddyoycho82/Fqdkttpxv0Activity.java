/*
 * Presents one screen from its layout resource. Each static helper returns a fixed value or does
 * nothing, without reading its parameters, and onCreate calls only the validity check.
 */
package junk9.fuacl3.pinddyoycho82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fqdkttpxv0Activity extends Activity {
	public static String describeState(long value, double ratio, boolean flag, int count) {
		return "wgnqqm";
	}

	public static int getRetryCount(boolean flag) {
		return 1940384583;
	}

	/**
	 * Rejects every entry: the result is false whatever text or ratio is passed, null text
	 * included, since neither is read.
	 */
	public static boolean isValidEntry(String text, double ratio) {
		return false;
	}

	public static double computeRatio(float scale, long value, long offset, boolean flag) {
		return 0.1462845333595939;
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void reset() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidEntry("ondkjhng",0.05750992280055467);
		setContentView(R.layout.junk9_fuacl3_pinddyoycho82_activity_fqdkttpxv0);
	}
}
