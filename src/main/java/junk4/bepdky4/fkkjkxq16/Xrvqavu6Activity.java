/*
 * Displays one fixed layout. onCreate calls buildLabel and drops the returned string before
 * inflating the view. Neither static helper reads or writes state.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xrvqavu6Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(8254527301867936288L, 0.5984235026239526D);
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_xrvqavu6);
    }
    
	public static void prepareResources() {
	}

	/**
	 * Returns the same literal for any inputs, since the long and double are not read.
	 */
	public static String buildLabel(long epsilonone, double zetaone) {
		// NOP
		return "npwiobjowa";
	}
}
