/*
 * Shows one fixed layout on creation; each static helper returns a constant and reads none of its
 * arguments, so null strings or any flags give the same result.
 */
package junk8.jx4.uebilrfpyu42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lupikugd0Activity extends Activity {

	public static String readName() {
		return "bohqdjtjpy";
	}

	public static boolean acceptsFlags(long seed, boolean enabled, float ratio, int code) {
		return true;
	}

	public static float measureWeight(String tag, long seed, boolean enabled, boolean reversed) {
		return 0.11412722f;
	}

	public static long digestKey(String name, long salt) {
		return -4424411278865088653L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The digest is discarded, so this call leaves the activity unchanged.
		digestKey("krxqvdke", 5023086294832054709L);

		setContentView(R.layout.junk8_jx4_uebilrfpyu42_activity_lupikugd0);
	}}
