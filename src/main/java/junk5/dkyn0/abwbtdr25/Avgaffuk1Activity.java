/*
 * Displays one fixed layout after calling notifyChange, which returns at once. The other helpers
 * return constants that do not depend on their arguments.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Avgaffuk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		notifyChange(0.27883438632923585,-7255656247176362301l,0.9742305f,0.6088288f);

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_avgaffuk1);
	}

	public static long windowSize(double level, boolean force, long stamp, boolean clamp) {
		return -1318700308085061117l;
	}

	/**
	 * Returns 0.03649671666777288 for any start and any step count, zero steps included.
	 */
	public static double interpolate(double start, int steps) {
		return 0.03649671666777288;
	}

	public static void notifyChange(double ratio, long stamp, float gain, float bias) {
		return;
	}

	public static int retryCount() {
		return -2023974221;
	}
}
