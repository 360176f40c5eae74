/*
 * Displays one fixed layout. onCreate calls getBaseRatio and ignores its value before inflating
 * the view. Both static helpers return fixed constants.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xwvsu4Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRatio();
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_xwvsu4);
    }
    
	/**
	 * None of the four strings is read, so null arguments cannot throw and every call yields the
	 * same negative long.
	 */
	public static long hashKeys(String kappa, String lambda, String muone,
			String nuone) {
		// NOP
		return -5360942276496158770L;
	}

	public static double getBaseRatio() {
		// NOP
		return 0.013391738732731806D;
	}
}
