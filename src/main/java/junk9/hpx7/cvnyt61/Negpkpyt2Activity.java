/*
 * Shows a screen from its layout after calling an empty clearing method. The score helper returns
 * a constant, and the record and clear methods have empty bodies.
 */
package junk9.hpx7.cvnyt61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Negpkpyt2Activity extends Activity {
	public static void recordGoal(long value, int count, boolean flag, double ratio) {
	}

	/**
	 * Neither string nor either double is read, so null keys give the same score.
	 */
	public static double computeGoalScore(String text, double ratio, String key, double weight) {
		return 0.058505707702326104;
	}

	public static void clearGoals() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearGoals();
		setContentView(R.layout.junk9_hpx7_cvnyt61_activity_negpkpyt2);
	}
}
