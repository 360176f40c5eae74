/*
 * Shows one layout after calling evaluateScore, whose fixed float is discarded. The two flags are
 * never read, so any combination gives the same result.
 */
package junk1.lerut0.sqbikbeaifsryo77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mncgpl1Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore(true, false);
        setContentView(R.layout.junk1_lerut0_sqbikbeaifsryo77_activity_mncgpl1);
    }
    
    
    public static float evaluateScore(boolean a, boolean b) {
		return 0.27965915f;
	}


}
