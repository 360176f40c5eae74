/*
 * Activity that calls searchQuery with literal arguments, drops the fixed string it returns, and
 * then inflates its layout.
 */
package junk0.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SearchActivity extends Activity {
	/**
	 * Returns the same string for any input.
	 */
	public static String searchQuery(boolean paid, long limit, double baseline) {
		return "ogantdstl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchQuery(false, 2916108139913434150L, 0.7244581651318491);
		setContentView(R.layout.junk0_lc2_jlckk23_activity_qdgwplrx0);
	}
}
