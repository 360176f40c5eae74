/*
 * Calls computeThreshold with a small ratio and drops the float result before inflating its
 * layout. The describe helpers return fixed strings and the compute helpers fixed numbers, none
 * reading their arguments; computeChecksum is negative for every input.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wqqyfl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeThreshold(0.025105244467178323);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_wqqyfl4);
	}

	public static String describeUnit(long level, double base, float midpoint) {
		return "qsb";
	}

	public static float computeThreshold(double ratio) {
		return 0.79036236F;
	}

	public static String describeSuffix(float y, String sign) {
		return "xgbbwdnnn";
	}

	public static int computeChecksum(double limit, long y, String title) {
		return -1964144265;
	}

	public static long computeMidpoint(double rate) {
		return 4556832467832075621L;
	}
}
