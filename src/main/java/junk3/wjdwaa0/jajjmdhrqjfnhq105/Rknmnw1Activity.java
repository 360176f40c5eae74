/*
 * Inflates its layout without calling any helper. Each static method returns a constant: the angle
 * and gamma are fixed fractions, describeSign yields the same short text every time, and
 * computeOffsetValue gives a negative long for every input.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rknmnw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_rknmnw1);
	}

	public static double defaultAngle() {
		return 0.7789947153344612;
	}

	public static String describeSign(boolean steps, int factorIndex) {
		return "vct";
	}

	public static long computeOffsetValue(String streak, float steps) {
		return -3227746873227861355L;
	}

	public static float computeGamma(double factor) {
		return 0.1613791F;
	}

	public static int computeCode(String title, String winRate, int roundsPlayed) {
		return 329884349;
	}
}
