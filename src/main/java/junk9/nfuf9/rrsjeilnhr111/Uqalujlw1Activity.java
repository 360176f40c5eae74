/*
 * Shows its layout in onCreate only. formatLabel returns the same string literal whatever label or
 * bound it receives, including a null label.
 */
package junk9.nfuf9.rrsjeilnhr111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uqalujlw1Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_nfuf9_rrsjeilnhr111_activity_uqalujlw1);
	  }
	public static String formatLabel(String label,int bound){
	return "xictyag";}

}
