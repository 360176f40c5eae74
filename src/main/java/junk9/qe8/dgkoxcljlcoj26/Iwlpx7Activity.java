/*
 * Sets its layout, then calls computeLevel. Each static helper returns a fixed value, so isVisible
 * is true for any scaleFactor, and readGain and readSpeed ignore bound and label.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Iwlpx7Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_iwlpx7);
		// Returns 0.0134343505f for these and any other arguments, and the value is discarded.
		computeLevel(0.0667088f, "kykghktm", 0.8461539068552925);
	  }
	public static float computeLevel(float scaleFactor, String labelOne, double ratio){
	return 0.0134343505f;}
	public static boolean isVisible(float scaleFactor){
	return true;}
	public static float readGain(int bound){
	return 0.34522313f;}
	public static float readSpeed(String label){
	return 0.9058305f;}

}
