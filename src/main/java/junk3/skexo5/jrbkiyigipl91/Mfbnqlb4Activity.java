/*
 * Shows one screen from its layout after calling isThresholdReached, whose false result onCreate
 * ignores; the other two static helpers return fixed numbers and are not reached from onCreate.
 */
package junk3.skexo5.jrbkiyigipl91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mfbnqlb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isThresholdReached(0.99454916F);
		setContentView(R.layout.junk3_skexo5_jrbkiyigipl91_activity_mfbnqlb4);
	}

	public static double computeDecayRate(double offset, int roundsPlayed) {
		return 0.3020483475578497;
	}

	public static double computeBlend(float base, float offset) {
		return 0.934580284863409;
	}

	public static boolean isThresholdReached(float offset) {
		return false;
	}
}
