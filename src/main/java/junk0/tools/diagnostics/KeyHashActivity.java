/*
 * Activity with static helpers that return constants without reading their arguments; onCreate
 * calls hashKey with literals, discards the long, then sets its layout.
 */
package junk0.tools.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class KeyHashActivity extends Activity {
	public static String getLabel(double scale, boolean refresh, int count) {
		return "sdkcwdubhq";
	}

	public static float measureDelay(double jitter, String channel, float budget) {
		return 0.12870389F;
	}

	public static int countRetries(boolean showLabel, double total, int depth) {
		return 689409373;
	}

	/**
	 * No hashing happens: key, size, limit and salt are not read, so equal and unequal keys yield
	 * the same value.
	 */
	public static long hashKey(String key, int size, float limit, String salt) {
		return 3282563179366464163L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey("mroriashli", -1956318967, 0.09435964F, "ojeolp");
		setContentView(R.layout.junk0_cvay2_hpmwbay102_activity_vdpef3);
	}
}
