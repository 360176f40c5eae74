/*
 * Displays a screen from its layout. onCreate calls only the weight getter, and each of the four
 * static helpers returns a constant or does nothing.
 */
package junk9.fuacl3.pinddyoycho82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rhpph3Activity extends Activity {
	public static float getWeight(long value) {
		return 0.51179904F;
	}

	/**
	 * Ignores all three floats, so even NaN inputs yield the same double.
	 */
	public static double computeBlend(float scale, float factor, float amount) {
		return 0.9913550094650501;
	}

	/**
	 * Both this method and clearCache have empty bodies, and the class has no fields for them to
	 * change.
	 */
	public static void flushQueue(long value, long offset, double ratio) {
	}

	public static void clearCache() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight(-2838244987122245273L);
		setContentView(R.layout.junk9_fuacl3_pinddyoycho82_activity_rhpph3);
	}
}
