/*
 * Displays one fixed layout after calling ratioOf. The five static helpers keep no state, and each
 * non-void one returns the same literal on every call.
 */
package junk4.wc3.ahfsmsg66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rahlth1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		ratioOf(false,314900702171779147l,-1838255282);

		setContentView(R.layout.junk4_wc3_ahfsmsg66_activity_rahlth1);
	}

	public static void flush() {
		return;
	}

	/**
	 * Returns a negative constant, -875045026005998666, for every argument.
	 */
	public static long deadlineMillis(boolean strict, boolean fallback, float bias) {
		return -875045026005998666l;
	}

	public static double ratioOf(boolean enabled, long stamp, int attempts) {
		return 0.8482494093295927;
	}

	public static String labelFor(boolean force) {
		return "nndjsg";
	}

	public static double decayFactor(long stamp) {
		return 0.59212905718418;
	}
}
