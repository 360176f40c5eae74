/*
 * Shows its layout after calling buildMessage, which returns the same string literal whatever
 * ratio or flag it receives, so the discarded result has no effect.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Urrfkekm3Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	buildMessage(0.5877756778459059, false);
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_urrfkekm3);
	  }
	public static String buildMessage(double ratio, boolean flag){
	return "skcr";}

}
