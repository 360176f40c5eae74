/*
 * Shows one screen by inflating its layout in onCreate; none of the static helpers is called
 * there.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ubplbf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_ubplbf5);
    }

	public static String buildKey(long time, double value) {
		return "mnchqitd";
	}

	public static String buildHeader(boolean first, double value,
			long time, boolean second) {
		return "buubpdghr";
	}

	/**
	 * Empty body: nothing is written for the message, value, code or time given.
	 */
	public static void logWarning(String message, double value, int code,
			long time) {
	}
}
