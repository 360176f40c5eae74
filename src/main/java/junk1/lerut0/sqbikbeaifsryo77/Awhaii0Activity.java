/*
 * Calls blendSignal, dropping its fixed float, then inflates one layout. blendSignal ignores all
 * four inputs, and readLimit returns one fixed negative int with no stored limit behind it.
 */
package junk1.lerut0.sqbikbeaifsryo77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Awhaii0Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of this call relative to setContentView does not matter, since blendSignal
        // touches nothing.
        blendSignal(0.3748219f, 0.5351299f, 5454946114345627586L, 0.06432927f);
        setContentView(R.layout.junk1_lerut0_sqbikbeaifsryo77_activity_awhaii0);
    }
    
    
    public static float blendSignal(float a, float b, long c, float d) {
		return 0.36693394f;
	}

    
    public static int readLimit() {
		return -870562116;
	}
    

}
