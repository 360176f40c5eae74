/*
 * Shows one layout, and onCreate calls neither static helper. formatHeader returns one fixed
 * string and countMatches one fixed negative int, so neither formats nor counts anything from its
 * arguments.
 */
package junk1.kmh0.fnvwvqgoxl34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xcmvgerv3Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kmh0_fnvwvqgoxl34_activity_xcmvgerv3);
    }
    
    
    public static String formatHeader(float a, int seed) {
		return "ohmtct";
	}

    
    public static int countMatches(long seed, float b, String c) {
		return -1630457562;
	}
    

}
