/*
 * Shows one screen: onCreate inflates its layout first and then calls countItems, discarding the
 * fixed int it returns.
 */
package junk8.sbf0.nifjrqmn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pinhhhw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sbf0_nifjrqmn96_activity_pinhhhw1);
        countItems(0.05946241116217743);
    }

	public static void logEntry(String message, long time) {
	}

	/**
	 * Returns the same long for every key, including null, since key is never read.
	 */
	public static long hashKey(String key, boolean flag,
			float first, float second) {
		return -2015725868892208338L;
	}

	public static int countItems(double value) {
		return 1361037893;
	}
}
