/*
 * Shows one fixed layout as an activity, then reads a fixed angle constant.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qrkjfq0Activity extends Activity {

	public static float getAngle () {
        return 0.79100543F;
    }

	/**
	 * Returns the same constant for any ratio, so it does not depend on its input.
	 */
	public static float adjustAngle (float ratio) {
        return 0.40836543F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_qrkjfq0);
		getAngle();
	}
}
