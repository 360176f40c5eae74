/*
 * Calls a notification check that returns false for any ratio, weight and scale, then inflates its
 * layout for the screen.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tpthub6Activity extends Activity {
	public static boolean isNotifyEnabled(double ratio, double weight, float scale) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isNotifyEnabled(0.24957623963335251,0.9881112840612918,0.57594544F);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_tpthub6);
	}
}
