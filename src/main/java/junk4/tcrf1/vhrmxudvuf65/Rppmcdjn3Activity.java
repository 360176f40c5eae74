/*
 * Displays one fixed layout after calling formatLabel. Each static helper returns a constant that
 * ignores its arguments, so no input changes the result or throws, even null text.
 */
package junk4.tcrf1.vhrmxudvuf65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rppmcdjn3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		formatLabel(2034544874,false,"wfrcmdklyf",true);

		setContentView(R.layout.junk4_tcrf1_vhrmxudvuf65_activity_rppmcdjn3);
	}

	public static double measureWidth(String text) {
		return 0.8091556359932034;
	}

	/**
	 * Always reports false, whatever enabled, count, threshold or ratio hold.
	 */
	public static boolean isReady(boolean enabled, int count, int threshold, double ratio) {
		return false;
	}

	public static String buildTag(boolean force, String prefix, float scale) {
		return "icb";
	}

	public static String formatLabel(int code, boolean trim, String fallback, boolean allowEmpty) {
		return "ycwuicnc";
	}
}
