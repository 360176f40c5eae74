/*
 * Displays one layout and nothing else. scoreSample is not called from onCreate, and it returns a
 * fixed float, ignoring all four arguments.
 */
package junk1.kmh0.fnvwvqgoxl34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nfgwiop2Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kmh0_fnvwvqgoxl34_activity_nfgwiop2);
    }
    
    
    public static float scoreSample(boolean a, int b, double c, float seed) {
		return 0.60478646f;
	}

}
