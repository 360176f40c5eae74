/*
 * Displays one fixed layout after calling quantize, whose result is not kept.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vlwjould5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		quantize(0.4797620686506179,4620149836178408764l,0.5393103158869054);

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_vlwjould5);
	}

	/**
	 * Returns -133202476 for any level, scale or bias.
	 */
	public static int quantize(double level, long scale, double bias) {
		return -133202476;
	}
}
