/*
 * Inflates its layout on creation and then calls a helper that returns a fixed float for any int
 * count.
 */
package junk9.hpx7.cvnyt61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gqqnsd1Activity extends Activity {
	public static float getIntroWeight(int count) {
		return 0.4981336F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_hpx7_cvnyt61_activity_gqqnsd1);
		getIntroWeight(457320877);
	}
}
