/*
 * Shows one screen: onCreate calls isEnabled, discards its answer, then inflates its layout.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rbwjv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-8095663048456700038L);
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_rbwjv1);
    }

	public static long findToken(String key, long time) {
		return -819692758726070801L;
	}

	/**
	 * Answers false for every time value, including the one passed from onCreate.
	 */
	public static boolean isEnabled(long time) {
		return false;
	}
}
