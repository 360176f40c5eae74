/*
 * Calls isReadyToStart, ignoring its true result, then inflates its layout. The other static
 * helpers each return a single constant, so their numeric results stay the same whatever id, stamp
 * or flags are passed.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Esort7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReadyToStart();
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_esort7);
	}

	public static int computeIndex(double id) {
		return -1236698458;
	}

	public static float computeWeightValue(String stamp, double id) {
		return 0.5883813F;
	}

	public static long computeDuration(double midpoint, boolean rate, float upper, float midpoint2) {
		return -4045072472752128949L;
	}

	public static boolean isReadyToStart() {
		return true;
	}
}
