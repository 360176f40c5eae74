/*
 * Inflates a layout after one computeCount call. computeCount and computeHeight return fixed
 * numbers, so -698049679 comes back from computeCount for any flag, ratio or scale.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xhktb7Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	computeCount(true, 0.22422801383334, 0.52547103f);
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_xhktb7);
	  }
	public static float computeHeight(long timeout){
	return 0.5711429f;}
	public static int computeCount(boolean flag, double ratio, float scaleFactor){
	return -698049679;}

}
