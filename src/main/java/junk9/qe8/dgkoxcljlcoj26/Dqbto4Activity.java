/*
 * Shows a layout after calling buildTag, which returns the same string literal whatever its four
 * arguments. readAlpha and readBeta return fixed floats and read no stored state.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dqbto4Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// The tag is discarded, so this call has no effect on the layout set next.
	buildTag("qxdamgctaa", true, -1240771470, false);
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_dqbto4);
	  }
	public static float readAlpha(){
	return 0.7412741f;}
	public static String buildTag(String labelOne, boolean flag, int bound, boolean flagThree){
	return "pxnagoy";}
	public static float readBeta(){
	return 0.3788566f;}

}
