/*
 * Inflates its layout and then calls a level getter that returns a fixed long. The other helpers
 * return constants or do nothing.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lgmxgpgef3Activity extends Activity {
	public static void clearPrivacy() {
	}

	public static long getPrivacyLevel() {
		return -5575403351479124766L;
	}

	/**
	 * Returns false whatever value and flag are passed.
	 */
	public static boolean isTrackingAllowed(long value, boolean flag) {
		return false;
	}

	/**
	 * The text may be null, since no argument is read.
	 */
	public static int getPrivacyScore(double ratio, float scale, String text) {
		return 377358135;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_lgmxgpgef3);
		getPrivacyLevel();
	}
}
