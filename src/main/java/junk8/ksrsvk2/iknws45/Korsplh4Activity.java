/*
 * Shows one fixed layout on creation; the timeout method returns a negative constant and the other
 * helpers have empty bodies.
 */
package junk8.ksrsvk2.iknws45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Korsplh4Activity extends Activity {

	public static long timeoutMillis() {
		return -1213216408551511551L;
	}

	public static void logEvent(double weight, String tag, double level) {
	}

	public static void resetBounds(double level2, double level, float offset2, float offset) {
	}

	public static void initDefaults() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Has no effect, since initDefaults is empty; the layout is set next.
		initDefaults();

		setContentView(R.layout.junk8_ksrsvk2_iknws45_activity_korsplh4);
	}
}
