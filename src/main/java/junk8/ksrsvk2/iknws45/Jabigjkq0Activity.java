/*
 * Shows one fixed layout on creation; each static helper returns a constant and reads none of its
 * arguments.
 */
package junk8.ksrsvk2.iknws45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jabigjkq0Activity extends Activity {

	public static double ratioFor(long seed, int limit) {
		return 0.432405563447783d;
	}

	public static long stampFor(int limit, long seed, String name, float threshold) {
		return -1410215769719013842L;
	}

	public static boolean checkRange(double level, float offset, double level2) {
		return false;
	}

	/**
	 * The result is the same negative number for every count, including zero.
	 */
	public static int selectIndex(int count, boolean enabled, boolean strict) {
		return -1960822412;
	}

	/**
	 * Gives the same negative value for any name, null included.
	 */
	public static int indexOfKey(String name) {
		return -374932206;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		indexOfKey("mcgiit");

		setContentView(R.layout.junk8_ksrsvk2_iknws45_activity_jabigjkq0);
	}
}
