/*
 * Shows one fixed layout as an activity after calling a density helper; all static helpers here
 * return constants or, for applyFlags, do nothing, whatever arguments they get.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Xrkvapwdd1Activity extends Activity {

	/**
	 * Same value for any weight, seed and code, null included.
	 */
	public static double getSpeed (float weight, long seed, String code) {
        return 0.5630020490124895;
    }

	public static int getLayer (float title) {
        return 1828035744;
    }

	/**
	 * Empty body: neither the context flag nor the limit is stored or applied.
	 */
	public static void applyFlags (boolean context, int limit) {
        
    }

	public static double getDensity (long speed, boolean index) {
        return 0.5778834223428223;
    }

	public static double getAlpha (String limit, long speed) {
        return 0.45107796103928277;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDensity(7775193882318685644L, true);
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_xrkvapwdd1);
	}
}
