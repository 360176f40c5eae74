/*
 * Inflates a layout after calling readRatio. The five helpers do not use each other's results and
 * each returns a constant, so computeShift and computeSalt give identical output for any
 * arguments.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jolcdvurg2Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// readRatio reads no stored ratio; it returns a fixed double that is then discarded.
	readRatio();
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_jolcdvurg2);
	  }
	public static float computeShift(float scaleFactor, float scaleFactorTwo, int bound){
	return 0.61096597f;}
	public static float readRadius(){
	return 0.21575361f;}
	public static long computeSalt(double ratio, int bound, boolean flag, int boundTwo){
	return 9178594258814476594L;}
	public static float readDelta(){
	return 0.5341729f;}
	public static double readRatio(){
	return 0.7946130180411242;}

}
