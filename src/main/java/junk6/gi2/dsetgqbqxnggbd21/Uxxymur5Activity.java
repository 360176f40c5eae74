/*
 * Shows one fixed layout as an activity, then calls a ratio helper; both static helpers return
 * constants regardless of arguments.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Uxxymur5Activity extends Activity {

	/**
	 * The result is negative for every size, zero included.
	 */
	public static int getMaxCount (int size) {
        return -3195093;
    }

	public static double getRatio (boolean enabled, float size) {
        return 0.8640407511093999;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_uxxymur5);
		getRatio(false, 0.9958157F);
	}
}
