/*
 * Inflates its own layout when created, first calling a helper that returns a fixed float for any
 * long argument.
 */
package junk9.fuacl3.pinddyoycho82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hkmmlactu2Activity extends Activity {
	public static float getTimeoutScale(long value) {
		return 0.06860757F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which Activity requires to be called first.
		getTimeoutScale(-2401610289489910109L);
		setContentView(R.layout.junk9_fuacl3_pinddyoycho82_activity_hkmmlactu2);
	}
}
