/*
 * Calls computeTimeout with fixed arguments, discards the negative long it returns, then inflates
 * its layout; defaultLimit returns one positive int and is not called.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Odrygs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(1688827827, false);
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_odrygs4);
	}

	public static long computeTimeout(int roundsPlayed, boolean offset) {
		return -8924298425547143479L;
	}

	public static int defaultLimit() {
		return 692321052;
	}
}
