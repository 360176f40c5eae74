/*
 * Activity with two static helpers returning constants; onCreate calls fetchVersion with literals
 * and discards its long result before setting the layout.
 */
package junk0.tools.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class VersionActivity extends Activity {
	/**
	 * Nothing is fetched; every argument is ignored and the same long is returned.
	 */
	public static long fetchVersion(boolean active, String channel, long timeout, double ratio) {
		return -4914759749401131354L;
	}

	public static float readOffset(double weight, String label) {
		return 0.53656936F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchVersion(false, "nlrbjbvgje", -5734263492978138655L, 0.003512705952490869);
		setContentView(R.layout.junk0_cvay2_hpmwbay102_activity_jaaprjf2);
	}
}
