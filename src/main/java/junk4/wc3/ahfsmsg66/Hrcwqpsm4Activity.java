/*
 * Displays one fixed layout. prepareBuffer runs before setContentView, but it returns at once
 * without touching the view.
 */
package junk4.wc3.ahfsmsg66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hrcwqpsm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		prepareBuffer();

		setContentView(R.layout.junk4_wc3_ahfsmsg66_activity_hrcwqpsm4);
	}

	public static double baseline() {
		return 0.3356237415792286;
	}

	/**
	 * Accepts any min and max, in either order, and returns at once.
	 */
	public static void clampRange(int min, int max) {
		return;
	}

	public static void prepareBuffer() {
		return;
	}

	public static float readThreshold() {
		return 0.29871333f;
	}
}
