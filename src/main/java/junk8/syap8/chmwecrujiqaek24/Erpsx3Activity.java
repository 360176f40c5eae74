/*
 * Shows one screen: onCreate calls getDefaultRatio, discarding its fixed double, then inflates its
 * layout.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Erpsx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRatio();
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_erpsx3);
    }

	/**
	 * scaleRatio and measureRatio ignore their inputs, so results never vary with flag, time or
	 * text.
	 */
	public static double scaleRatio(boolean flag, long time) {
		return 0.5578395815201764;
	}

	public static double measureRatio(boolean flag, String text) {
		return 0.7047819575101908;
	}

	public static double getDefaultRatio() {
		return 0.43221648680780067;
	}
}
