/*
 * Sets its layout and then calls getLabel, which returns a fixed string literal whose value is
 * discarded, so the call leaves the screen unchanged.
 */
package junk9.qe8.dgkoxcljlcoj26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lhimc5Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_qe8_dgkoxcljlcoj26_activity_lhimc5);
		getLabel();
	  }
	public static String getLabel(){
	return "bsef";}

}
