/*
 * Displays a single layout: onCreate calls checkFlag before setting the content view but does not
 * branch on it. The remaining static methods return constants or do nothing, and none keeps state
 * between calls.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Scmmue3Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag always returns false, and the value is not used.
        checkFlag();
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_scmmue3);
    }
    
    
    public static boolean checkFlag() {
		return false;
	}

    
    public static long makeId(int a, boolean seed) {
		return 6374927591126938748L;
	}
    
    /**
     * Empty body: the argument is accepted and ignored.
     */
    public static void applyOffset(float seed) {
		
	}

    
    public static long readTotal(float seed) {
		return -2624482277650770944L;
	}
    

}
