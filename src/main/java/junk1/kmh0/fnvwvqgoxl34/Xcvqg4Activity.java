/*
 * Calls hasPendingWork before setting the content view and ignores its answer, which is always
 * true. recordSample and resetCache have empty bodies, so nothing is recorded or cleared, and
 * estimateGain returns a fixed float.
 */
package junk1.kmh0.fnvwvqgoxl34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xcvqg4Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No work is scheduled or checked here.
        hasPendingWork();
        setContentView(R.layout.junk1_kmh0_fnvwvqgoxl34_activity_xcvqg4);
    }
    
    
    public static float estimateGain(long a, long b, String c, boolean d) {
		return 0.73849434f;
	}

    
    public static void recordSample(int a, double b, float c, String s) {
		
	}
    
    public static boolean hasPendingWork() {
		return true;
	}

    
    public static void resetCache() {
		
	}
    

}
