/*
 * An Android screen that inflates its layout first and then calls pickIndex. pickIndex and
 * mixLevels each return one fixed int, so their limit, weight, total, bias and noise arguments
 * change nothing.
 */
package junk4.rqx4.myxvd27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ewvqjpsbm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rqx4_myxvd27_activity_ewvqjpsbm0);
		pickIndex(-2101644386, 0.32998478f, 289554902, -6568039079812510219L);

	}

	public static int pickIndex(int limit, float weight, int total,
			long time) {
		return 1520291046;
	}

	public static int mixLevels(int gain, float bias, int level,
			double noise) {
		return 1711753857;
	}
}
