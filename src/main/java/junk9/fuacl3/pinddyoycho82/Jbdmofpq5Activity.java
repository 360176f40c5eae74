/*
 * Shows one layout-backed screen; onCreate first calls a label builder whose result is a fixed
 * string.
 */
package junk9.fuacl3.pinddyoycho82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jbdmofpq5Activity extends Activity {
	/**
	 * Returns the same string for all inputs; the three longs and the scale are not read, so no
	 * input can change the result or make it fail.
	 */
	public static String buildLabel(long value, long offset, long limit, float scale) {
		return "qqnfkcno";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-3606000028280187839L,-3337704053682930178L,-4707776733401759264L,0.0070267916F);
		setContentView(R.layout.junk9_fuacl3_pinddyoycho82_activity_jbdmofpq5);
	}
}
