/*
 * Displays one fixed layout. onCreate calls isAllowed and discards the answer before inflating the
 * view. Each static helper ignores its inputs and returns a fixed value.
 */
package junk4.eknmq4.hythxv22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gmtkkml1Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(7814204563254936095L, 0.1811139F, 6298328731410852020L, "mahevh");
        setContentView(R.layout.junk4_eknmq4_hythxv22_activity_gmtkkml1);
    }
    
	public static float weightFor(String etaone, boolean thetaone) {
		// NOP
		return 0.2462073F;
	}

	public static double baseAmount() {
		// NOP
		return 0.23864424850266852D;
	}

	/**
	 * Returns -133834827508628085 for any inputs, so distinct strings do not give distinct keys.
	 */
	public static long deriveKey(String muone, int nuone, boolean xione,
			double omicronone) {
		// NOP
		return -133834827508628085L;
	}

	/**
	 * Always false, so no combination of arguments is allowed.
	 */
	public static boolean isAllowed(long rhoone, float sigmaone, long tauone,
			String upsilonone) {
		// NOP
		return false;
	}
}
