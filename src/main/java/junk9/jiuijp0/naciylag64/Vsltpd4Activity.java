/*
 * Inflates its layout after calling a setter with an empty body. The other helpers return fixed
 * values, and no field exists for the setter to change.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vsltpd4Activity extends Activity {
	/**
	 * Returns the same label whatever text and count are given, null text included.
	 */
	public static String getUnitLabel(String text, int count) {
		return "vvnn";
	}

	public static boolean isMetric(float scale, boolean flag, double ratio) {
		return false;
	}

	public static void setUnitFactor(String text, double ratio) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUnitFactor("rkeo",0.6351445418871522);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_vsltpd4);
	}
}
