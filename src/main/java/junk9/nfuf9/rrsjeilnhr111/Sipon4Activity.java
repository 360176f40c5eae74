/*
 * Shows one layout on creation after calling applyUpdate. The static helpers either return
 * constants or, for reset and applyUpdate, have empty bodies, so no call here changes state.
 */
package junk9.nfuf9.rrsjeilnhr111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sipon4Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// applyUpdate does nothing with its four arguments, so this line neither alters fields nor
	// affects the layout set next.
	applyUpdate(0.14848942f, 2113756976, 527096935816696631L, -8996084770731387663L);
	  setContentView(R.layout.junk9_nfuf9_rrsjeilnhr111_activity_sipon4);
	  }
	public static double computeValue(double ratio, int bound, String label){
	return 0.18940279455058506;}
	public static boolean isExpired(long timeout, double ratio){
	return false;}
	public static float computeScore(String label, long timeout, float scaleFactor){
	return 0.39719296f;}
	/**
	 * Has an empty body, so calling it resets nothing.
	 */
	public static void reset(){}
	public static void applyUpdate(float scaleFactor, int bound, long timeout, long timeoutTwo){}

}
