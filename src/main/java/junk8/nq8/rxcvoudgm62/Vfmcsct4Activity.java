/*
 * Shows one fixed layout on creation; each static helper returns a constant and reads none of its
 * arguments.
 */
package junk8.nq8.rxcvoudgm62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vfmcsct4Activity extends Activity {

	public static int fixedTotal() {
		return -1835574844;
	}

	/**
	 * Returns true even for false, so the flag has no effect.
	 */
	public static boolean acceptFlag(boolean flag) {
		return true;
	}

	public static long mixSeeds(int level, int level2, long seed) {
		return 3571880426726320633L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		acceptFlag(true);

		setContentView(R.layout.junk8_nq8_rxcvoudgm62_activity_vfmcsct4);
	}
}
