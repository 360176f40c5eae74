/*
 * Inflates one layout, then calls isActive, which returns true on every call. Its result is
 * unused, so the screen does not depend on it.
 */
package junk1.lerut0.sqbikbeaifsryo77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hupdiv2Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lerut0_sqbikbeaifsryo77_activity_hupdiv2);
        isActive();
    }
    
    
    public static boolean isActive() {
		return true;
	}

}
