/*
 * Shows one fixed layout on creation; the static helpers return constants or do nothing, whatever
 * arguments they get.
 */
package junk8.jx4.uebilrfpyu42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bttkm3Activity extends Activity {

	/**
	 * Has an empty body, so any tick value is accepted and dropped.
	 */
	public static void consumeTick(long tick) {
	}

	public static float scaleRatio(double ratio) {
		return 0.27749825f;
	}

	public static boolean matchesLabel(double weight, String label, float threshold) {
		return false;
	}

	public static int mixLevel(float ratio, float offset) {
		return -137202643;
	}

	public static String buildTag(long stamp, double ratio, String label, int code) {
		return "afma";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The false result is discarded, so it has no bearing on which layout is set.
		matchesLabel(0.9616486840990514d, "oahaxjatq", 0.810912f);

		setContentView(R.layout.junk8_jx4_uebilrfpyu42_activity_bttkm3);
	}
}
