/*
 * Displays a layout on creation after a computeCost call. The five static helpers each return a
 * constant independent of their arguments and share no fields, so they can be called in any order
 * or skipped.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qpfllkmcq5Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// computeCost ignores both strings and the flag and returns the same double, so the discarded
	// result leaves the activity unchanged.
	computeCost(-1666915613254470873L, "lcmopj", "ehfig", false);
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_qpfllkmcq5);
	  }
	public static String describeState(double ratio, long timeout){
	return "rqwk";}
	public static double computeRisk(boolean flag){
	return 0.2885238612118124;}
	public static float readOffset(){
	return 0.40300488f;}
	public static double computeCost(long timeout, String label, String labelTwo, boolean flag){
	return 0.9612866301053187;}
	public static double computeMix(double ratio, double ratioTwo){
	return 0.12641176310779945;}

}
