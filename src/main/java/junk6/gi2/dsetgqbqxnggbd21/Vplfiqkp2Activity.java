/*
 * Shows one fixed layout as an activity after reading a fixed bias value; the other static helpers
 * take arguments but return constants or, for the grid reset, do nothing.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Vplfiqkp2Activity extends Activity {

	public static boolean isVisible (float angle, boolean offset, double priority) {
        return false;
    }

	/**
	 * Empty body, so no grid state changes for any code or name.
	 */
	public static void resetGrid (int code, int name) {
        
    }

	public static double getFactor (long priority, double ratio, String enabled) {
        return 0.5556969511191234;
    }

	public static int getColorCode (boolean priority, String seed, int theta, String level) {
        return 1047278291;
    }

	public static double getBias () {
        return 0.8197960324707863;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias();
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_vplfiqkp2);
	}
}
