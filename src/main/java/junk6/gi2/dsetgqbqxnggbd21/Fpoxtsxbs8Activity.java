/*
 * Shows one fixed layout as an activity; its static helpers ignore every argument and return
 * constants, and onCreate calls the ratio helper once before inflating the view.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Fpoxtsxbs8Activity extends Activity {

	public static float computeRatio (double ratio, int value) {
        return 0.69255376F;
    }

	/**
	 * Returns the same value for any name, null included, and any level.
	 */
	public static long deriveSeed (String name, int level) {
        return -8087955587505220714L;
    }

	public static float scaleFactor (float label) {
        return 0.77964073F;
    }

	public static boolean isActive (int priority) {
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.4366324861834209, -1937933429);
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_fpoxtsxbs8);
	}
}
