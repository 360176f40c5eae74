/*
 * Shows one fixed layout on creation; its helpers return constants.
 */
package junk8.ksrsvk2.iknws45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cnbrtmjv2Activity extends Activity {

	/**
	 * Reports true for any tag, null included, since the tag is not read.
	 */
	public static boolean isEnabled(String tag) {
		return true;
	}

	public static float toWeight(boolean enabled) {
		return 0.34897435f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isEnabled("cbevoh");

		setContentView(R.layout.junk8_ksrsvk2_iknws45_activity_cnbrtmjv2);
	}
}
