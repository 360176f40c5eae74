/*
 * Inflates its layout in onCreate and does nothing else. The three static helpers return fixed
 * values independent of their inputs, so isValid and checkState answer true for any argument.
 */
package junk9.nfuf9.rrsjeilnhr111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qnsux6Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_nfuf9_rrsjeilnhr111_activity_qnsux6);
	  }
	public static float computeFactor(int bound, long timeout, float scaleFactor, boolean flag){
	return 0.74068767f;}
	public static boolean isValid(long timeout){
	return true;}
	public static boolean checkState(boolean flag, int bound){
	return true;}

}
