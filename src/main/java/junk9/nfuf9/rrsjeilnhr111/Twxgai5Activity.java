/*
 * Inflates a layout after one computeBias call. All three helpers return fixed floats, and
 * computeGain's result does not vary with scaleFactor or flag.
 */
package junk9.nfuf9.rrsjeilnhr111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Twxgai5Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// The result is dropped and computeBias has no side effects, so this call has no effect.
	computeBias(true);
	  setContentView(R.layout.junk9_nfuf9_rrsjeilnhr111_activity_twxgai5);
	  }
	public static float computeBias(boolean flag){
	return 0.52839166f;}
	public static float computeGain(float scaleFactor, boolean flag){
	return 0.84291726f;}
	public static float readLevel(){
	return 0.09699154f;}

}
