/*
 * Sets its layout, then calls computeToken. computeToken and computeHash return fixed longs not
 * derived from their inputs, and resetView has an empty body that touches no views.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fvvejr1Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_fvvejr1);
		// Runs after setContentView, but it neither reads the inflated views nor keeps the
		// returned long.
		computeToken("wogtg", "dtvohl", -1409250858, 0.7770603371071586);
	  }
	public static void resetView(String label, boolean flag, float scaleFactor, float scaleFactorTwo){}
	public static long computeToken(String labelOne, String labelTwo, int bound, double ratio){
	return -6290983051332523187L;}
	public static long computeHash(int bound, float scaleFactor){
	return -3021481364563507739L;}

}
