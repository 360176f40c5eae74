/*
 * Sets the layout, then calls computeCode. Every helper returns a fixed value regardless of input,
 * so isActive reports false and computeCode yields the same negative int for any bound.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Whqqiq3Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_whqqiq3);
		// The result is dropped, so the call changes no state after the layout is shown.
		computeCode(-1596364712);
	  }
	public static int computeCode(int bound){
	return -248875417;}
	public static float computeWeightedScore(String label, boolean flag, double ratio, String labelTwo){
	return 0.5148307f;}
	public static boolean isActive(){
	return false;}

}
