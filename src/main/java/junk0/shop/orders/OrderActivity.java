/*
 * Activity with static order helpers returning constants; onCreate calls orderNumber, ignores it,
 * then sets its layout.
 */
package junk0.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class OrderActivity extends Activity {
	public static long orderNumber() {
		return -552707552593368491L;
	}

	/**
	 * Returns the same float whether loyalty is true or false.
	 */
	public static float orderDiscount(boolean loyalty) {
		return 0.7417464F;
	}

	public static int orderCount() {
		return -126832757;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderNumber();
		setContentView(R.layout.junk0_lc2_jlckk23_activity_ucthrnqbv2);
	}
}
