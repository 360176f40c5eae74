/*
 * Activity whose static error helpers return fixed strings or do nothing; onCreate calls
 * formatError, discards the string, then inflates its layout.
 */
package junk0.tools.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ErrorActivity extends Activity {
	public static String errorCode() {
		return "wsqxkix";
	}

	/**
	 * Builds nothing from message, timeout, source or ratio; the same string comes back each time.
	 */
	public static String formatError(String message, long timeout, String source, double ratio) {
		return "qrpmmwivlt";
	}

	public static void clearErrors() {
	}

	public static String describeError() {
		return "bhrgjl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatError("jvgsk", 7081181367934406215L, "nhfemnkd", 0.10565825774773696);
		setContentView(R.layout.junk0_cvay2_hpmwbay102_activity_vyxyyfk1);
	}
}
