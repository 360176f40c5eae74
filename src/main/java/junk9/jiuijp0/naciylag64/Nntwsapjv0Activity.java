/*
 * Shows one screen by inflating its layout in onCreate. The two static helpers each return a fixed
 * number without reading any parameter.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nntwsapjv0Activity extends Activity {
	/**
	 * Returns one int regardless of its four arguments.
	 */
	public static int getBuildNumber(double ratio, long value, float scale, long offset) {
		return -1400287351;
	}

	public static float getVersionScale() {
		return 0.9125881F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_nntwsapjv0);
	}
}
