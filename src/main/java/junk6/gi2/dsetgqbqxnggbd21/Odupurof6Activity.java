/*
 * Shows one fixed layout as an activity after calling an empty notice hook with literal arguments;
 * the remaining static helpers either do nothing or return constants.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Odupurof6Activity extends Activity {

	public static void logMeasurement (long key, double limit, double level) {
        
    }

	public static long getBaseId () {
        return 1614422789261796371L;
    }
	
	/**
	 * Empty body, so no notice is shown and nothing is stored, whatever the four arguments.
	 */
	public static void showNotice (float id, String limit, boolean width, String speed) {
        
    }
	
	public static float getOffset (int level, float width, float mark, double basis) {
        return 0.97180736F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showNotice(0.6149983F, "gxceftt", true, "ckstdulq");
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_odupurof6);
	}
}
