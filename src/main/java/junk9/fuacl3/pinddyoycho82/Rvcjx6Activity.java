/*
 * Inflates its layout and then calls a preference helper. Every static method here returns a fixed
 * value and reads neither its parameters nor any shared state.
 */
package junk9.fuacl3.pinddyoycho82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rvcjx6Activity extends Activity {
	/**
	 * The text argument may be null without effect, since no parameter is read.
	 */
	public static float applyPreference(float scale, boolean flag, long value, String text) {
		return 0.84252274F;
	}

	public static String getLabelText(boolean flag) {
		return "cdd";
	}

	public static long getDefaultId() {
		return 5983786991278607404L;
	}

	public static boolean isEnabled() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper touches no views, so swapping it with setContentView would change nothing.
		setContentView(R.layout.junk9_fuacl3_pinddyoycho82_activity_rvcjx6);
		applyPreference(0.9247184F,false,-7807676523664140577L,"dhrnvwdrf");
	}
}
