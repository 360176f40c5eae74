/*
 * Shows one fixed layout as an activity; its static helpers ignore their arguments and return
 * constants.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mtbgik4Activity extends Activity {

	public static float scaleValue (float alpha, long value, boolean active, String limit) {
        return 0.3756047F;
    }

	public static void applyRate (double rate) {
        
    }

	public static String formatTag (long rate) {
        return "wllhsf";
    }

	public static float getWeight (boolean enabled) {
        return 0.95337236F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_mtbgik4);
		// Called after setContentView, but applyRate's body is empty, so neither the view nor any
		// state changes.
		applyRate(0.8217179749321222);
	}
}
