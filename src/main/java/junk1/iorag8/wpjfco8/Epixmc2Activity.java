/*
 * Displays one layout: onCreate calls the base Activity setup first, then toTimestamp with its
 * result thrown away, then setContentView. Every static method here ignores its parameters and
 * returns the same constant on each call, so callers get no input-dependent result.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Epixmc2Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored from this call, so removing or reordering it does not change the
        // screen.
        toTimestamp(0.18855738681232126d);
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_epixmc2);
    }
    
    
    public static long toTimestamp(double seed) {
		return 7486117561085516457L;
	}

    
    public static double measureRatio(int a, double b, boolean c, double d) {
		return 0.38072092232443855d;
	}
    
    public static boolean isInRange(int seed, int a, float b, float c) {
		return true;
	}

    
    public static int pickIndex(boolean a, int seed, int b, boolean c) {
		return 976300005;
	}
    
    public static double sampleWeight(int seed) {
		return 0.9097866018576916d;
	}

}
