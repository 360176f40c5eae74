/*
 * Displays one fixed layout after calling mixTimestamp. Its static helpers keep no state, and the
 * two that return a value give the same constant on every call.
 */
package junk4.tcrf1.vhrmxudvuf65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gxxgxwtw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mixTimestamp(8978898067773259721l,"silhcuhoh");

		setContentView(R.layout.junk4_tcrf1_vhrmxudvuf65_activity_gxxgxwtw1);
	}

	public static void reset() {
		return;
	}

	public static long mixTimestamp(long stamp, String tag) {
		return 88862075551272290l;
	}

	public static long hashKey(String key, int seed, long salt, float bias) {
		return 2520801042268848243l;
	}
}
