/*
 * Shows one screen: onCreate inflates its layout, then calls computeLevel and drops its double
 * result.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hortppd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_hortppd0);
        computeLevel(0.01727587F);
    }

	/**
	 * Empty body, so the level passed in produces no visible notice.
	 */
	public static void showNotice(float level) {
	}

	public static float computeOffset(double first, String text,
			boolean flag, double second) {
		return 0.35398692F;
	}

	public static double computeLevel(float factor) {
		return 0.8742585872573988;
	}

	/**
	 * Answers true for any time value.
	 */
	public static boolean isReady(long time) {
		return true;
	}
}
