/*
 * Shows one fixed layout as an activity after requesting a summary string, which is the same
 * literal for all four arguments.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Ufwhb4Activity extends Activity {

	public static String getSummary (double seed, float title, String index, float height) {
        return "dfjko";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSummary(0.6099629078049789, 0.87138236F, "kxem", 0.28568077F);
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_ufwhb4);
	}
}
