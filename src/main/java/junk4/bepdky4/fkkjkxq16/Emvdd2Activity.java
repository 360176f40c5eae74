/*
 * Displays one fixed layout. onCreate first lets the base Activity restore state, then calls
 * getFloatSample and discards its value, then inflates the view. Each static helper ignores its
 * arguments and either returns a constant or does nothing, and the class holds no fields.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Emvdd2Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFloatSample(7978677688901721184L);
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_emvdd2);
    }
    
	public static void resetState() {
	}

	/**
	 * Returns 0.49967986 for any seed, so the call in onCreate leaves nothing behind.
	 */
	public static float getFloatSample(long seedone) {
		// NOP
		return 0.49967986F;
	}

	public static boolean checkFlag(double alpha, double beta, float gamma,
			long delta) {
		// NOP
		return false;
	}

	public static void adjustValues(int zetaone, boolean eta, double theta) {
		// NOP
	}

	public static int computeIntCode(long iotaone) {
		// NOP
		return 747935506;
	}
}
