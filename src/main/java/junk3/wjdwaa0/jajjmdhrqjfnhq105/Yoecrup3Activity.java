/*
 * Calls logSample before inflating its layout; logSample has an empty body, so nothing is recorded
 * or printed. computeQuota returns one fixed float regardless of its four arguments.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yoecrup3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logSample(-1497018096, "nqqqo", 0.9737660799640634, 0.11795858343898324);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_yoecrup3);
	}

	public static void logSample(int offset, String limit, double roundsPlayed, double label) {
	}

	public static float computeQuota(int factor, double roundsPlayed, boolean points, double index) {
		return 0.6782229F;
	}
}
