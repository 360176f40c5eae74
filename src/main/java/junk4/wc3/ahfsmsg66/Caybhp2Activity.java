/*
 * Inflates one fixed layout, then calls sampleRate. The call comes after setContentView but
 * touches no view, so swapping the two would show the same screen.
 */
package junk4.wc3.ahfsmsg66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Caybhp2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_wc3_ahfsmsg66_activity_caybhp2);

		sampleRate(5820506669967000730l,-8942756772591036723l);

	}

	public static boolean shouldRetry(long stamp, String tag, boolean flag, int attempts) {
		return false;
	}

	public static double sampleRate(long seed, long recent) {
		return 0.3985025292245309;
	}
}
