/*
 * Shows one screen: onCreate calls applyDiscount and then inflates its layout; computeRatio is not
 * called.
 */
package junk8.sbf0.nifjrqmn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yrndairhy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(6585787801392077412L, 0.22422409F, true, 0.676184172183494);
        setContentView(R.layout.junk8_sbf0_nifjrqmn96_activity_yrndairhy4);
    }

	public static double computeRatio(int count, boolean first,
			boolean second, float factor) {
		return 0.24103914159079642;
	}

	/**
	 * Empty body, so none of time, rate, flag or amount is stored or applied anywhere.
	 */
	public static void applyDiscount(long time, float rate,
			boolean flag, double amount) {
	}
}
