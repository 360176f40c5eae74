/*
 * Shows one screen from its layout after calling a display-timeout getter. Each static helper
 * returns a constant or, for the reset method, does nothing.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gulyumh2Activity extends Activity {
	public static void resetDisplay() {
	}

	public static long getBrightnessDelay(float scale) {
		return 6394382004276016849L;
	}

	public static long getThemeId(String text) {
		return 5365951815855517543L;
	}

	/**
	 * Both flags and the ratio are ignored, so the returned long is identical for all four flag
	 * combinations.
	 */
	public static long getDisplayTimeout(boolean flag, double ratio, boolean option) {
		return -4683525578689486126L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDisplayTimeout(false,0.6931346480247113,true);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_gulyumh2);
	}
}
