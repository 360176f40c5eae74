/*
 * Shows one fixed layout when the activity is created; the static helpers return constants.
 */
package junk8.jx4.uebilrfpyu42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bmfwdx1Activity extends Activity {

	public static int constantId() {
		return -1021068423;
	}

	/**
	 * Accepts every code and token, null included, because neither is read.
	 */
	public static boolean checkToken(int code, String token) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		constantId();

		setContentView(R.layout.junk8_jx4_uebilrfpyu42_activity_bmfwdx1);
	}
}
