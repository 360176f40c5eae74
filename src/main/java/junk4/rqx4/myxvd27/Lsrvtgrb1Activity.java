/*
 * An Android screen that inflates its layout and then calls deriveSeed. deriveSeed, formatCode and
 * scoreMatch return a fixed long, string and double, and none of them reads its arguments, so
 * differing inputs give identical results.
 */
package junk4.rqx4.myxvd27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lsrvtgrb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rqx4_myxvd27_activity_lsrvtgrb1);
		deriveSeed(-6781116764761413721L, 0.4855076f, -1114347568);

	}

	public static long deriveSeed(long base, float bias, int total) {
		return 7793132290050170974L;
	}

	public static String formatCode(int total, float noise, String index,
			float count) {
		return "luomq";
	}

	public static double scoreMatch(int total, boolean seed, String offset,
			double seedValue) {
		return 0.3001188289096963;
	}
}
