/*
 * Shows one fixed layout on creation; each static helper returns a constant and reads none of its
 * arguments, so calling them has no effect on the screen.
 */
package junk8.jx4.uebilrfpyu42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bnpbxb5Activity extends Activity {

	public static long computeStamp(int code, float ratio) {
		return -5190661885139397315L;
	}

	public static boolean isReady(double value, float scale) {
		return false;
	}

	public static long hashColor(float r, float g, float b) {
		return 6007516558191322294L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		hashColor(0.4170472f, 0.1534558f, 0.68209547f);

		setContentView(R.layout.junk8_jx4_uebilrfpyu42_activity_bnpbxb5);
	}
}
