/*
 * Displays one fixed layout. onCreate calls encodeStamp and drops the result before inflating the
 * view.
 */
package junk4.eknmq4.hythxv22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hecfieatw2Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(true, 8679854292747325520L);
        setContentView(R.layout.junk4_eknmq4_hythxv22_activity_hecfieatw2);
    }
    
	/**
	 * Neither the flag nor the long is read, and the same long is returned every time.
	 */
	public static long encodeStamp(boolean psione, long omegaone) {
		// NOP
		return 2546115553884409126L;
	}
}
