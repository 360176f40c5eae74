/*
 * Shows one fixed layout as an activity after a threshold check that returns false for every
 * limit.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Xsgkfcn1Activity extends Activity {

	public static boolean isThresholdMet (double limit) {
        return false;
    }

	/**
	 * Returns the same negative constant for any seed and origin, null included.
	 */
	public static int getPriority (float seed, String origin) {
        return -2027995654;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isThresholdMet(0.4496684238045169);
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_xsgkfcn1);
	}
}
