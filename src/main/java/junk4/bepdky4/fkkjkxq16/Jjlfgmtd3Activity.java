/*
 * Displays one fixed layout. onCreate calls fetchLong and ignores the result before inflating the
 * view. The static helpers hold no state and return fixed constants.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jjlfgmtd3Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLong();
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_jjlfgmtd3);
    }
    
	public static long fetchLong() {
		// NOP
		return 954170173091103111L;
	}

	/**
	 * The arguments are not read, and the result is always the same negative long.
	 */
	public static long mixValues(double betaone, long gamma, int delta) {
		// NOP
		return -4799869068776171098L;
	}
}
