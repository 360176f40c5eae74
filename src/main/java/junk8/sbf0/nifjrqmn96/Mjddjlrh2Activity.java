/*
 * Shows one screen: onCreate calls countRecords, discards its int result, then inflates its
 * layout. Each static helper returns one fixed literal regardless of input, so nothing computed
 * here reaches the screen.
 */
package junk8.sbf0.nifjrqmn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mjddjlrh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRecords("ddxafkjog", 0.9873855814443613, "cccvv", "urirqd");
        setContentView(R.layout.junk8_sbf0_nifjrqmn96_activity_mjddjlrh2);
    }

	public static float normalizeRate(long time, float rate,
			int count) {
		return 0.54413134F;
	}

	public static int countRecords(String first,
			double value, String second, String third) {
		return 550930403;
	}

	/**
	 * Result is independent of start and end.
	 */
	public static long sumIntervals(long start,
			long end, boolean flag, double value) {
		return 3941692068575746948L;
	}

	public static double averageWeight(int count, boolean first,
			boolean second, long time) {
		return 0.7220391253570448;
	}
}
