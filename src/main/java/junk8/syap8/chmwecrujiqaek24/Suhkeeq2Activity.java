/*
 * Shows one screen: onCreate calls getMaxRetries, discards its result, then inflates its layout.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Suhkeeq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxRetries();
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_suhkeeq2);
    }

	/**
	 * Returns a fractional float, not a count; getMinDelay likewise returns one fixed double.
	 */
	public static float getMaxRetries() {
		return 0.8333258F;
	}

	public static double getMinDelay() {
		return 0.3457258940784321;
	}
}
