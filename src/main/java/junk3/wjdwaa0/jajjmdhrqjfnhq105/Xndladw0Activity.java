/*
 * Calls isInRange with four fixed values, ignores its true result, then inflates its layout.
 * computeCurve and computeMix return literals too, so no helper here depends on the distance,
 * counts or durations passed in.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xndladw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.8821599F, 0.9090186779096243, 0.89109147F, 0.3934595F);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_xndladw0);
	}

	public static double computeCurve(double distance) {
		return 0.30709627402496364;
	}

	public static float computeMix(int current, double count, int base, double duration) {
		return 0.8244806F;
	}

	public static boolean isInRange(float weight, double current, float depth, float tag) {
		return true;
	}
}
