/*
 * Inflates a layout after one isMatch call. isMatch returns true for every input and computeSpan
 * returns a fixed double, while clearQueue and logEvent have empty bodies and record nothing.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Niwqm0Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// Discarding the true result means the layout is set the same way whatever arguments are
	// passed.
	isMatch(1995262309, false, 4263398302560971331L, 0.4667673f);
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_niwqm0);
	  }
	public static boolean isMatch(int bound, boolean flag, long timeout, float scaleFactor){
	return true;}
	public static double computeSpan(double ratio, float scaleFactor, long timeout){
	return 0.8382631766773406;}
	public static void clearQueue(){}
	public static void logEvent(String label, double ratio){}

}
