/*
 * Activity with two static cart helpers returning constants; onCreate calls cartTotal, ignores the
 * long it returns, then inflates its layout.
 */
package junk0.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CartActivity extends Activity {
	public static long cartTotal(double rate, int count, long limit, boolean refund) {
		return -8004845278222473668L;
	}

	/**
	 * Reports false for every flags value.
	 */
	public static boolean isCartEmpty(int flags) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cartTotal(0.8281376268773581, 1311658492, 599752261382770717L, true);
		setContentView(R.layout.junk0_lc2_jlckk23_activity_srvwjn5);
	}
}
