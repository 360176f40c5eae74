/*
 * Shows one screen: onCreate calls pickOption, discards its result, then inflates its layout.
 */
package junk8.sbf0.nifjrqmn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lcatxsy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickOption(true, 1629126834, 0.2800445F, 1911736101);
		setContentView(R.layout.junk8_sbf0_nifjrqmn96_activity_lcatxsy3);
    }

	public static String labelForFlag(boolean flag) {
		return "tiouvob";
	}

	public static long estimateCost(boolean first, float price,
			boolean second, float rate) {
		return 4935407297515578321L;
	}

	/**
	 * Ignores flag, both ints and the weight, so every call, including the one in onCreate, gets
	 * the same negative int.
	 */
	public static int pickOption(boolean flag, int first,
			float weight, int second) {
		return -1377707759;
	}
}
