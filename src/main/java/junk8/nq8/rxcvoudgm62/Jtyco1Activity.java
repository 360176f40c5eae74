/*
 * Shows one fixed layout on creation; each static helper returns a constant whatever its
 * arguments.
 */
package junk8.nq8.rxcvoudgm62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jtyco1Activity extends Activity {

	public static double standardRate() {
		return 0.5537913216157627d;
	}

	/**
	 * Returns the same negative int for every offset.
	 */
	public static int roundLevel(float offset) {
		return -1553356516;
	}

	public static String labelFor(long seed, double value) {
		return "etaw";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		labelFor(8700518547910109713L, 0.018599708515007585d);

		setContentView(R.layout.junk8_nq8_rxcvoudgm62_activity_jtyco1);
	}
}
