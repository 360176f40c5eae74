/*
 * Calls readDefaultRatio before inflating one layout and drops the fixed float it returns.
 * shouldRetry returns false for any input and computeHash returns one fixed int, so neither
 * retries nor hashes anything.
 */
package junk1.lerut0.sqbikbeaifsryo77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kyijq4Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDefaultRatio();
        setContentView(R.layout.junk1_lerut0_sqbikbeaifsryo77_activity_kyijq4);
    }
    
    
    public static boolean shouldRetry(boolean seed, int a) {
		return false;
	}

    
    public static int computeHash(long a, long b, float c, double d) {
		return -806788202;
	}
    
    public static float readDefaultRatio() {
		return 0.29975456f;
	}

}
