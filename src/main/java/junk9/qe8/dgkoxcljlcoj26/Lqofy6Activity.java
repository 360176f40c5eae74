/*
 * Shows a layout after calling isOk. isOk returns true for every ratio, computeLoad and
 * computeYield return constants, and flushBuffer and sendReport have empty bodies, so nothing is
 * buffered or sent.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lqofy6Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// The true result is dropped, so this call neither gates nor alters the layout inflated next.
	isOk(0.4765758419929036);
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_lqofy6);
	  }
	public static float computeLoad(String label, long timeout){
	return 0.0050969124f;}
	public static boolean isOk(double ratio){
	return true;}
	public static double computeYield(long timeout, int bound, float scaleFactor, float scaleFactorTwo){
	return 0.3479985644539382;}
	public static void flushBuffer(float scaleFactor, float scaleFactorTwo, double ratio, String label){}
	public static void sendReport(String label, double ratio, String labelTwo){}

}
