/*
 * Displays one fixed layout. onCreate first calls countSteps, whose result is not kept.
 */
package junk4.tcrf1.vhrmxudvuf65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ymiewkg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		countSteps(0.7641116314232657);

		setContentView(R.layout.junk4_tcrf1_vhrmxudvuf65_activity_ymiewkg0);
	}

	/**
	 * Returns 1808949254 for any total, including zero or a negative value.
	 */
	public static int countSteps(double total) {
		return 1808949254;
	}
}
