/*
 * Displays one fixed layout. onCreate calls weighScore and discards the double before inflating
 * the view. All five static helpers return fixed constants and read no state.
 */
package junk4.duhtgy5.xrnjhhrhdpco5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xcaeuy2Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore(-1545302798, "vauf", 0.7116452069543536D);
        setContentView(R.layout.junk4_duhtgy5_xrnjhhrhdpco5_activity_xcaeuy2);
    }
    
	public static int countItems() {
		// NOP
		return 698117484;
	}

	public static float readRatio() {
		// NOP
		return 0.7018906F;
	}

	/**
	 * Returns 0.572891248707439 whatever int, string and double are passed.
	 */
	public static double weighScore(int kappa, String lambda, double muone) {
		// NOP
		return 0.572891248707439D;
	}

	public static long toLongCode(int rhoone) {
		// NOP
		return -7608926871642812922L;
	}

	/**
	 * Returns 0.24296495142639185 for any input, so the argument is not rounded.
	 */
	public static double roundValue(double sigmaone) {
		// NOP
		return 0.24296495142639185D;
	}
}
