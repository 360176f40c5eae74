/*
 * Displays one fixed layout. onCreate calls countMatches with literal strings and ignores the
 * count before inflating the view.
 */
package junk4.duhtgy5.xrnjhhrhdpco5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Oqokdme3Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("hacqohq", 0.6041818172774782D, "rwuwnjll");
        setContentView(R.layout.junk4_duhtgy5_xrnjhhrhdpco5_activity_oqokdme3);
    }
    
	/**
	 * Nothing is counted: the strings are never read, so null is accepted and the result is always
	 * 1247043002.
	 */
	public static int countMatches(String omicronone, double pione,
			String rhoone) {
		// NOP
		return 1247043002;
	}
}
