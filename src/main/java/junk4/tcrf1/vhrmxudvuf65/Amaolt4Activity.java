/*
 * Displays one fixed layout. onCreate calls computeScale before inflating it, and that call
 * changes nothing on screen.
 */
package junk4.tcrf1.vhrmxudvuf65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Amaolt4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeScale(0.22631001f,0.8481738225068093,"twhkp",0.9708018168733852);

		setContentView(R.layout.junk4_tcrf1_vhrmxudvuf65_activity_amaolt4);
	}

	/**
	 * Returns 0.12241781f whatever arguments it gets.
	 */
	public static float computeScale(float base, double ratio, String tag, double unused) {
		return 0.12241781f;
	}
}
