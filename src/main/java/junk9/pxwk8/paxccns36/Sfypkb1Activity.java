/*
 * Sets its layout and then calls computeDecay, whose fixed double is discarded. computeIndex
 * likewise returns one negative int whatever ratio, label or bound it gets.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sfypkb1Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_sfypkb1);
		// Called after setContentView, but it reads no views, so its position in onCreate can
		// change freely.
		computeDecay(-716248028546433257L);
	  }
	public static double computeDecay(long timeout){
	return 0.8260955268040395;}
	public static int computeIndex(double ratio, String label, int bound){
	return -1655794289;}

}
