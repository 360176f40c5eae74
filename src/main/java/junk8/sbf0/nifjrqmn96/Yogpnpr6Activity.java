/*
 * Shows one screen: onCreate calls clearCache before inflating its layout.
 */
package junk8.sbf0.nifjrqmn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yogpnpr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache("ihjmqk");
        setContentView(R.layout.junk8_sbf0_nifjrqmn96_activity_yogpnpr6);
    }

	public static void publishUpdate(boolean flag,
			double first, double second, float level) {
	}

	public static float readVolume(double value, String text) {
		return 0.82254386F;
	}

	/**
	 * Empty body: no cache is touched, and a null key is accepted because it is never read.
	 */
	public static void clearCache(String key) {
	}
}
