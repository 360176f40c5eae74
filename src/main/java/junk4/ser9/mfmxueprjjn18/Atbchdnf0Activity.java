/*
 * An Android screen that inflates its layout and then calls validateEntry. validateEntry returns
 * true and checkAccess returns false for any input. parseTimestamp gives one fixed long whatever
 * the text, measureOffset returns a fixed float, and notifyChange does nothing.
 */
package junk4.ser9.mfmxueprjjn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Atbchdnf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ser9_mfmxueprjjn18_activity_atbchdnf0);
		validateEntry(-174851549, "iab", false);

	}

	public static boolean checkAccess(double level, long time, String name,
			double threshold) {
		return false;
	}

	public static long parseTimestamp(String text) {
		return 4579923234066070468L;
	}

	public static boolean validateEntry(int id, String name, boolean strict) {
		return true;
	}

	public static void notifyChange(float value) {
	}

	public static float measureOffset(long time, double scale) {
		return 0.17715621f;
	}
}
