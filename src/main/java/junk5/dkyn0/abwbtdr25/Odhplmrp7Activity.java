/*
 * Displays one fixed layout after calling logEvent, which returns at once without recording
 * anything. The other helpers give fixed values for any input.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Odhplmrp7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		logEvent(0.9092344628863095,-3669996982421155665l,true,-1015856551);

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_odhplmrp7);
	}

	public static String formatAmount(double value) {
		return "wulg";
	}

	/**
	 * Always false, so strict, threshold, fallback and bias have no effect.
	 */
	public static boolean isAllowed(boolean strict, double threshold, boolean fallback, float bias) {
		return false;
	}

	public static double fraction() {
		return 0.10373079585081102;
	}

	public static void logEvent(double value, long stamp, boolean verbose, int level) {
		return;
	}
}
