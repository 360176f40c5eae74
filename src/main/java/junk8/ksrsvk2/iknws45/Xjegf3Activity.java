/*
 * Shows one fixed layout on creation; each static helper returns a fixed string, boolean or float
 * and reads none of its arguments.
 */
package junk8.ksrsvk2.iknws45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xjegf3Activity extends Activity {

	public static String formatLabel(int limit, int code) {
		return "wvglygk";
	}

	public static String describeState(float threshold, boolean strict) {
		return "gbdcd";
	}

	/**
	 * Reports true for every input, including NaN values.
	 */
	public static boolean withinLimit(float offset, double value, double weight) {
		return true;
	}

	public static float scoreValue(float threshold, double value) {
		return 0.18160379f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		formatLabel(-113642170, -632571785);

		setContentView(R.layout.junk8_ksrsvk2_iknws45_activity_xjegf3);
	}}
