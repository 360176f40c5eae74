/*
 * Shows one layout after calling sumDuration, whose fixed long result is dropped. notifyListener
 * has an empty body and accumulateTotal returns a constant, so this class keeps no total or
 * listener state.
 */
package junk1.kmh0.fnvwvqgoxl34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xoqqpn0Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double and String arguments do not affect the result.
        sumDuration(0.9606746704343604d, "nvwwohh");
        setContentView(R.layout.junk1_kmh0_fnvwvqgoxl34_activity_xoqqpn0);
    }
    
    
    public static void notifyListener(long seed, String s) {
		
	}

    
    public static long accumulateTotal(long seed, float b) {
		return 6894880022930802144L;
	}
    
    public static long sumDuration(double seed, String s) {
		return -7290707915830612458L;
	}

}
