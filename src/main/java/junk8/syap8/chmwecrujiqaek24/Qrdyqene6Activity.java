/*
 * Shows one screen: onCreate inflates its layout, then calls calculateShare and discards its
 * double. getTimeoutMs and nextSequence are not called here.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qrdyqene6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_qrdyqene6);
        calculateShare(0.27158117F, -8521591036098667264L, 0.2660941737310255);
    }

	public static double calculateShare(float ratio, long total,
			double value) {
		return 0.5018776902306316;
	}

	public static long getTimeoutMs(int count, String text) {
		return -9008648716696446688L;
	}

	/**
	 * Keeps no counter, so successive calls return the same negative long rather than advancing.
	 */
	public static long nextSequence(float first, double value,
			float second) {
		return -4334878734998592017L;
	}
}
