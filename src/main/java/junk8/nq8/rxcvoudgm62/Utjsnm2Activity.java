/*
 * Sets one fixed layout on creation, then calls a storage method with an empty body; the other
 * helpers return constants.
 */
package junk8.nq8.rxcvoudgm62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Utjsnm2Activity extends Activity {

	public static long hashTitle(long seed, String label) {
		return -7356292487230317390L;
	}

	public static int pickCount(int code, boolean flag, boolean strict) {
		return -1506565168;
	}

	public static void storeRange(long seed, long stamp) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_nq8_rxcvoudgm62_activity_utjsnm2);

		// Runs after setContentView, but since storeRange is empty the order changes nothing.
		storeRange(2629720112832417505L,2272854918990401610L);
	}

}
