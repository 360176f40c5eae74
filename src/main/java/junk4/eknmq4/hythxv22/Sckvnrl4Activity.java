/*
 * Displays one fixed layout. onCreate calls pickCount and ignores its value before inflating the
 * view. The three static helpers return constants.
 */
package junk4.eknmq4.hythxv22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sckvnrl4Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCount();
        setContentView(R.layout.junk4_eknmq4_hythxv22_activity_sckvnrl4);
    }
    
	public static int pickCount() {
		// NOP
		return -1336364107;
	}

	public static long defaultDelay() {
		// NOP
		return -3188642963239624356L;
	}

	/**
	 * Returns 0.7442762429505774 for any pair, including a zero second value, since no division
	 * occurs.
	 */
	public static double ratioOf(long kappa, long lambda) {
		// NOP
		return 0.7442762429505774D;
	}
}
