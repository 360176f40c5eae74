/*
 * Shows one fixed layout on creation; both helpers return constants.
 */
package junk8.ksrsvk2.iknws45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tltmcwk6Activity extends Activity {

	public static double baseRate() {
		return 0.4239994308260647d;
	}

	/**
	 * Returns the same gain for every combination of threshold, flags and limit.
	 */
	public static float adjustGain(float threshold, boolean enabled, int limit, boolean strict) {
		return 0.9322888f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		baseRate();

		setContentView(R.layout.junk8_ksrsvk2_iknws45_activity_tltmcwk6);
	}}
