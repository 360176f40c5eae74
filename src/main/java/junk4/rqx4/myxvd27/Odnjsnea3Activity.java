/*
 * An Android screen that calls isReady before inflating its layout. isReady reports false and no
 * branch depends on it, so the layout is set either way. elapsedBase, combineTotals and
 * estimateTicks each return one fixed long and ignore any weights, rates or counts passed in.
 */
package junk4.rqx4.myxvd27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Odnjsnea3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();

		setContentView(R.layout.junk4_rqx4_myxvd27_activity_odnjsnea3);
	}

	public static boolean isReady() {
		return false;
	}

	public static long elapsedBase() {
		return 3678841425367300902L;
	}

	public static long combineTotals(long first, long second, float weight,
			int count) {
		return 2297189328920584580L;
	}

	public static long estimateTicks(float rate, double duration, int steps) {
		return -3595046642737985092L;
	}
}
