/*
 * Shows one layout after calling saveEntry, which has an empty body, so nothing is saved despite
 * the call. clampValue and loadRatio return fixed floats that do not depend on input, and
 * logMessage does nothing.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Unwete5Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null here would also be harmless, since saveEntry never reads its String.
        saveEntry("mhlfhaejb", 8729150949930630112L);
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_unwete5);
    }
    
    
    public static float clampValue(int seed, double a) {
		return 0.8255894f;
	}

    
    public static void saveEntry(String seed, long a) {
		
	}
    
    public static void logMessage(String seed) {
		
	}

    
    public static float loadRatio() {
		return 0.44494927f;
	}
    

}
