/*
 * Displays one layout on creation, first calling a static helper that returns a fixed int
 * regardless of bound, flag or ratio.
 */
package junk9.nfuf9.rrsjeilnhr111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dtgauxl0Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// Runs before setContentView, but since it touches no views or fields, moving it after would
	// change nothing.
	computeOffset(1021776104, true, 0.9224243834468175);
	  setContentView(R.layout.junk9_nfuf9_rrsjeilnhr111_activity_dtgauxl0);
	  }
	public static int computeOffset(int bound, boolean flag, double ratio){
	return -1829974838;}

}
