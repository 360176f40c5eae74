/*
 * Inflates a layout after one computeSlot call. computePenalty, computeFee, buildName and
 * computeSlot return fixed values whatever their inputs, and notifyUser has an empty body that
 * shows nothing to the user.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Payvmwi0Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// Gives -1814591304 for any scaleFactor and label, including a null label, since neither is
	// read.
	computeSlot(0.8582636f, "lxrvb");
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_payvmwi0);
	  }
	public static void notifyUser(double ratio, String label){}
	public static double computePenalty(double ratio, String label){
	return 0.7852100252891056;}
	public static int computeSlot(float scaleFactor, String label){
	return -1814591304;}
	public static String buildName(float scaleFactor, int bound, String label, double ratio){
	return "tuev";}
	public static double computeFee(int bound, String label){
	return 0.48764892971345875;}

}
