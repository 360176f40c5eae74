/*
 * An Android screen that calls queueSize before inflating its layout. Every static helper returns
 * a fixed value: queueSize a negative count, isExpired false for any limit and now, buildKey one
 * string, and priorityFor and toMillis constants that ignore their arguments.
 */
package junk4.ser9.mfmxueprjjn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tjccj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queueSize();

		setContentView(R.layout.junk4_ser9_mfmxueprjjn18_activity_tjccj1);
	}

	public static String buildKey(int total, long base, float factor,
			long offset) {
		return "krkoigql";
	}

	public static boolean isExpired(long limit, long now) {
		return false;
	}

	public static int priorityFor(String name, int level, long time) {
		return -620591841;
	}

	public static int queueSize() {
		return -2063470726;
	}

	public static long toMillis(float seconds, double scale, float fraction,
			double offset) {
		return -2030702933461274653L;
	}
}
