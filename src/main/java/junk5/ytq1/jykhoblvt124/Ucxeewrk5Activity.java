/*
 * Shows one fixed layout as an activity after passing literal values to an empty series setup.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Ucxeewrk5Activity extends Activity {

	public static long getSeed () {
        return 173386687547160449L;
    }

	/**
	 * Empty body: the flag, rate, seed and speed arguments are accepted and dropped.
	 */
	public static void configureSeries (long flag, double rate, String seed, double speed) {
        
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureSeries(-7210619480306282989L, 0.6007014748131448, "byqsolfni", 0.7122498124910823);
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_ucxeewrk5);
	}
}
