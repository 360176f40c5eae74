/*
 * An Android screen that calls defaultWeight before inflating its layout. defaultWeight and
 * pickPriority return fixed values, with pickPriority giving the same result for urgent and
 * non-urgent calls, and applyPolicy's body is empty.
 */
package junk4.rqx4.myxvd27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xeypwitv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultWeight();

		setContentView(R.layout.junk4_rqx4_myxvd27_activity_xeypwitv2);
	}

	public static float defaultWeight() {
		return 0.5296754f;
	}

	public static int pickPriority(boolean urgent) {
		return -2027893052;
	}

	public static void applyPolicy(float weight, double threshold, boolean enabled,
			long time) {
	}
}
