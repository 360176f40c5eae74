/*
 * Inflates its layout and does nothing else in onCreate. The three static helpers return fixed
 * values that ignore their arguments; isEmptyState reports false on every call.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Eqwrnhrij1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_eqwrnhrij1);
	}

	public static float computeFactor(float points) {
		return 0.4687116F;
	}

	public static boolean isEmptyState() {
		return false;
	}

	public static String describeStatus(String level, int offset, boolean offset2) {
		return "mhgrcp";
	}
}
