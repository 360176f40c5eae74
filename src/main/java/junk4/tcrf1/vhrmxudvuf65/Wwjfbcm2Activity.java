/*
 * Displays one fixed layout after calling scaleRatio. The helpers take no state from the activity,
 * and each one returns a single fixed value.
 */
package junk4.tcrf1.vhrmxudvuf65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wwjfbcm2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		scaleRatio(0.7306334884454215,3079479866129861086l);

		setContentView(R.layout.junk4_tcrf1_vhrmxudvuf65_activity_wwjfbcm2);
	}

	public static long currentStamp() {
		return 1772741901321229686l;
	}

	public static double scaleRatio(double ratio, long seed) {
		return 0.6371151371970474;
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isEnabled() {
		return false;
	}
}
