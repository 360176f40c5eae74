/*
 * Activity whose static helpers each return a fixed value or do nothing; creation calls one
 * helper, ignores its result, and sets the layout.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ExposureActivity extends Activity {
	public static boolean isFocused(int apertureHint, double isoHint) {
		return true;
	}

	public static void releaseShutter() {
	}

	/**
	 * Returns the same float for any arguments; the hints and bounds are not read.
	 */
	public static float exposureValue(long shutterHint, long lightHint, double minValue, double maxValue) {
		return 0.07763505F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exposureValue(8688417146146169338L, 9070649719723449968L, 0.9640908064418907, 0.823742007953227);
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_pdxigs5);
	}
}
