/*
 * Displays a layout on creation after calling isAllowed. The static helpers ignore their
 * parameters and return fixed values, with isAllowed answering false for every input.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Beiexmkt2Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// The boolean is discarded, so the false result does not block or change the setContentView
	// that follows.
	isAllowed(967524517894211248L, -270507834, "itxjynjoa");
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_beiexmkt2);
	  }
	public static float computeMargin(int bound, float scaleFactor, double ratio, long timeout){
	return 0.9442846f;}
	public static boolean isAllowed(long timeout, int bound, String label){
	return false;}
	public static String buildKey(long timeout, float scaleFactor, double ratio, long timeoutTwo){
	return "aspnovjjh";}

}
