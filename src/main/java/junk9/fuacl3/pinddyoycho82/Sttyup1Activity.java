/*
 * Shows one screen from its layout after calling a message formatter; the four static helpers
 * return constants and keep no state between calls.
 */
package junk9.fuacl3.pinddyoycho82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sttyup1Activity extends Activity {
	public static double getRate(long value) {
		return 0.6101253804767776;
	}

	/**
	 * Returns the same string whatever count or text is given; the text is never dereferenced, so
	 * null is accepted.
	 */
	public static String formatMessage(int count, String text) {
		return "licshxu";
	}

	public static String getTitleText() {
		return "xnltaepl";
	}

	public static float getScale() {
		return 0.75782245F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatMessage(1125337021,"tcxsvapx");
		setContentView(R.layout.junk9_fuacl3_pinddyoycho82_activity_sttyup1);
	}
}
