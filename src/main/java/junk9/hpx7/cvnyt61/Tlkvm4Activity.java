/*
 * Displays one screen from its layout, first calling a getter for a fixed default. All five static
 * helpers return constants or, for the skip method, do nothing.
 */
package junk9.hpx7.cvnyt61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tlkvm4Activity extends Activity {
	public static long getSkipDefault() {
		return 617728773264053367L;
	}

	/**
	 * Returns one constant whatever the three strings and ratio are, so null or empty text is
	 * accepted.
	 */
	public static long getSkipToken(String text, String key, String suffix, double ratio) {
		return -8162809580836884496L;
	}

	public static long getSkipDelay(int count) {
		return -351414001422273490L;
	}

	public static int getSkipCode(int count) {
		return -791935643;
	}

	public static void skipOnboarding() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSkipDefault();
		setContentView(R.layout.junk9_hpx7_cvnyt61_activity_tlkvm4);
	}
}
