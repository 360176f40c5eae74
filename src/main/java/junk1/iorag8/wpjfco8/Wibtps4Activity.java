/*
 * Sets up one layout screen: onCreate calls updateState, whose body is empty, before setting the
 * content view. isExpired and matchesPattern return false for every input, and no method here
 * holds any state.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wibtps4Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state is updated by this call, and the four arguments are unused.
        updateState(754989310, 0.19647646f, 0.4238715588243489d, 0.13909453f);
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_wibtps4);
    }
    
    
    public static boolean isExpired(long seed) {
		return false;
	}

    
    public static boolean matchesPattern(double a, boolean seed, long n, float b) {
		return false;
	}
    
    public static void updateState(int seed, float a, double b, float d) {
		
	}

}
