/*
 * Shows one fixed layout on creation; the stamp method returns a constant and recordSample has an
 * empty body.
 */
package junk8.ksrsvk2.iknws45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uiybeu5Activity extends Activity {

	public static long encodeStamp(float offset) {
		return 2005453699118657570L;
	}

	/**
	 * Nothing is stored, so samples passed here cannot be read back.
	 */
	public static void recordSample(double ratio, double level, long stamp, String name) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		encodeStamp(0.2789045f);

		setContentView(R.layout.junk8_ksrsvk2_iknws45_activity_uiybeu5);
	}
}
