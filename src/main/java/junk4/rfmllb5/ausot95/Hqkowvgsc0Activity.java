/*
 * An Android screen that calls the static initSession helper when created and then inflates its
 * layout. The class's three static helpers each return a fixed constant and never read the times,
 * names or factor passed to them.
 */
package junk4.rfmllb5.ausot95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hqkowvgsc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSession(-2542766624055978380L, "rfd", 3907378434076074705L,
				"aucwoi");

		setContentView(R.layout.junk4_rfmllb5_ausot95_activity_hqkowvgsc0);
	}

	public static float initSession(long startTime, String name, long endTime,
			String label) {
		return 0.46282327f;
	}

	public static double scaleValue(double value, boolean enabled, float factor) {
		return 0.9810337859254606;
	}

	public static double computeRatio() {
		return 0.14490756132505178;
	}
}
