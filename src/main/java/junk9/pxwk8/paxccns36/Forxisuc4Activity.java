/*
 * Shows a layout after calling blend. blend and scale return fixed floats unrelated to their
 * inputs, and resetCounters has an empty body, so nothing here holds or clears state.
 */
package junk9.pxwk8.paxccns36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Forxisuc4Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	// blend(0.43884516f, 0.077736914f) yields 0.7658461f, exactly as any other pair would, and the
	// result is discarded.
	blend(0.43884516f, 0.077736914f);
	  setContentView(R.layout.junk9_pxwk8_paxccns36_activity_forxisuc4);
	  }
	public static void resetCounters(long timeout, double ratio, double ratioTwo, long timeoutTwo){}
	public static float blend(float scaleFactor, float scaleFactorTwo){
	return 0.7658461f;}
	public static float scale(int bound, int boundTwo, float scaleFactor){
	return 0.9188723f;}

}
