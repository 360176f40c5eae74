/*
 * Shows a single screen by inflating its layout in onCreate, after calling a static helper that
 * returns a fixed long.
 */
package junk9.fuacl3.pinddyoycho82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dkeps4Activity extends Activity {
	/**
	 * Returns the same long for every input, since none of the four parameters is read.
	 */
	public static long computeSeed(double ratio, boolean flag, long value, double weight) {
		return 3765633730782548272L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(0.795087414677657,true,8951757776739340501L,0.72805648125879);
		setContentView(R.layout.junk9_fuacl3_pinddyoycho82_activity_dkeps4);
	}
}
