/*
 * Inflates one fixed layout and afterwards calls selectMode, whose constant result is not stored.
 */
package junk4.wc3.ahfsmsg66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ooikch5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_wc3_ahfsmsg66_activity_ooikch5);

		selectMode(0.10680103f,0.47998386784358527,0.31202233f);

	}

	/**
	 * Returns 1634349157 for any weight, threshold or bias.
	 */
	public static int selectMode(float weight, double threshold, float bias) {
		return 1634349157;
	}
}
