/*
 * Displays one fixed layout. onCreate calls describeState with literal values and ignores the
 * returned string before inflating the view. The static helpers return constants and share no
 * state.
 */
package junk4.eknmq4.hythxv22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Eparskn3Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(1350701724103145154L, "nkregye", 0.8359681F, "oshjja");
        setContentView(R.layout.junk4_eknmq4_hythxv22_activity_eparskn3);
    }
    
	public static double readThreshold() {
		// NOP
		return 0.9902266478199969D;
	}

	/**
	 * Always true for any combination of arguments, including a null string.
	 */
	public static boolean verifyToken(int epsilonone, String zetaone,
			long etaone, float thetaone) {
		// NOP
		return true;
	}

	/**
	 * Returns the same literal whatever it is given.
	 */
	public static String describeState(long omicronone, String pione,
			float rhoone, String sigmaone) {
		// NOP
		return "bfsyf";
	}
}
