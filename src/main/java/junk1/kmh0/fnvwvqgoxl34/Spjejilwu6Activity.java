/*
 * Inflates one layout, then calls toLongCode with true and discards the fixed long it returns.
 * adjustRate likewise ignores its inputs.
 */
package junk1.kmh0.fnvwvqgoxl34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Spjejilwu6Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kmh0_fnvwvqgoxl34_activity_spjejilwu6);
        // The result would be the same for false, since the flag is never read.
        toLongCode(true);
    }
    
    
    public static long toLongCode(boolean seed) {
		return 8735778995114603717L;
	}

    
    public static float adjustRate(float b, double seed) {
		return 0.7110322f;
	}
    

}
