/*
 * Inflates a layout after one computeAngle call. Each static helper returns a constant, so
 * computeDuration and readStamp give the same long on every call rather than values derived from
 * time.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cfthbqwm6Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	computeAngle();
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_cfthbqwm6);
	  }
	public static double computeAngle(){
	return 0.3145971998087759;}
	public static long computeDuration(float scaleFactor){
	return 6367182760390894288L;}
	public static long readStamp(){
	return 8011918875787555741L;}

}
