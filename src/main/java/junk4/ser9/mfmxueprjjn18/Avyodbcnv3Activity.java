/*
 * An Android screen that calls computeDeadline before inflating its layout. computeDeadline
 * returns the same long for every name, factor, scale and start, so no deadline is derived from
 * them.
 */
package junk4.ser9.mfmxueprjjn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Avyodbcnv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDeadline("dauqfwmqr", 0.8244834f, 0.6748297159876412,
				-2179405773326375317L);

		setContentView(R.layout.junk4_ser9_mfmxueprjjn18_activity_avyodbcnv3);
	}

	public static long computeDeadline(String name, float factor, double scale,
			long start) {
		return 8520785438607220893L;
	}

}
