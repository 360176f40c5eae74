/*
 * Activity whose static map helpers return constants; onCreate calls tileKey, drops its long
 * result, then inflates the layout.
 */
package junk0.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MapActivity extends Activity {
	public static String mapStyle(boolean labels, boolean highContrast) {
		return "dedlm";
	}

	/**
	 * Returns one fixed double; current, limit, min and max are not compared or clamped.
	 */
	public static double zoomFactor(double current, double limit, int min, double max) {
		return 0.5304856926788463;
	}

	public static long tileKey(double priority) {
		return 5119413659294269617L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tileKey(0.2908692317187128);
		setContentView(R.layout.junk0_lc2_jlckk23_activity_ippeeb3);
	}
}
