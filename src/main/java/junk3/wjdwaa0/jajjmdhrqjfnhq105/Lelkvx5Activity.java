/*
 * Inflates its layout first and then calls computeOpacity, dropping its float. Every helper
 * returns a literal independent of input: isAccepted is false and isMatched is true for any
 * arguments, including null labels.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lelkvx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_lelkvx5);
		computeOpacity(0.32112557F, "rifelnlhdl");
	}

	public static float computeOpacity(float height, String label) {
		return 0.1495406F;
	}

	public static float defaultRadius() {
		return 0.8693147F;
	}

	public static boolean isAccepted(boolean title, String label, boolean height) {
		return false;
	}

	public static boolean isMatched(long factor, int rate, double seconds, String label) {
		return true;
	}
}
