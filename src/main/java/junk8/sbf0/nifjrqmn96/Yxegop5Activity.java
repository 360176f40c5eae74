/*
 * Shows one screen: onCreate calls formatLabel, drops the string it returns, then inflates its
 * layout. The other four static helpers are not called here and each returns a fixed literal.
 */
package junk8.sbf0.nifjrqmn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yxegop5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.77722275F, 168119017, 0.4314023488027381);
        setContentView(R.layout.junk8_sbf0_nifjrqmn96_activity_yxegop5);
    }

	public static long computeTotal(double first,
			boolean flag, double second) {
		return -1169291057877752965L;
	}

	public static long lookupId(boolean flag, String first,
			int code, String second) {
		return 8554844381233362524L;
	}

	/**
	 * Never parses text: any string, empty or null, yields the same negative int.
	 */
	public static int parseCount(String text) {
		return -257958327;
	}

	public static int resolveIndex(String first, String second,
			float weight) {
		return -2109982237;
	}

	public static String formatLabel(float factor, int count,
			double value) {
		return "muhtl";
	}
}
