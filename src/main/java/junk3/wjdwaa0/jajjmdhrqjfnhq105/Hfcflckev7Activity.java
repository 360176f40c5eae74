/*
 * Calls isValidPair with fixed strings, ignores its true result, then inflates its layout.
 * recordEvent accepts three arguments and does nothing with them, so calling it leaves no trace.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hfcflckev7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidPair("ixxy", "wpe", 0.13898816747025478, "uelmghg");
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_hfcflckev7);
	}

	public static void recordEvent(String count, long tag, boolean duration) {
	}

	public static boolean isValidPair(String title, String segment, double mid, String seed) {
		return true;
	}
}
