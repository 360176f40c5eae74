/*
 * Shows a single layout screen: onCreate runs the framework setup, makes one call to a static
 * helper whose result is dropped, then inflates the layout. Each static helper ignores its
 * arguments and returns a fixed constant.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dabodgg7Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded and describeValue reads nothing, so this call changes
        // no state.
        describeValue(0.39982194f);
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_dabodgg7);
    }
    
    
    public static long hashSamples(double a, double b, String c) {
		return 524180691874917226L;
	}
    
    public static String describeValue(float seed) {
		return "rkcgop";
	}

    
    public static int computeCode(long a, int b, int c, boolean d) {
		return -900981296;
	}
    
    public static float scaleFactor(float seed, boolean fl) {
          return 0.5286504f;
    }

}
