/*
 * Presents a layout on creation after one call to computeLimit. The remaining static methods each
 * return a constant, ignore their parameters and share no state, so no call order matters among
 * them.
 */
package junk9.nfuf9.rrsjeilnhr111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gpwcnsssl3Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  	// The float result is discarded, and computeLimit reads neither ratio nor timeout, so the
	  	// call has no observable effect.
	  	computeLimit(0.011726229942940591, -9182322053674072407L, 0.3852591f, true);
	  setContentView(R.layout.junk9_nfuf9_rrsjeilnhr111_activity_gpwcnsssl3);
	  }
	public static boolean isEnabled(){
	return true;}
	public static long getTimeout(boolean flag){
	return 8669718655350362321L;}
	public static float computeRate(int bound, long timeout, double ratio, String label){
	return 0.20123917f;}
	public static float computeLimit(double ratio, long timeout, float scaleFactor, boolean flag){
	return 0.010323107f;}
	public static long computeTotal(double ratio, double ratioTwo, float scaleFactor){
	return -6206189586606273368L;}

}
