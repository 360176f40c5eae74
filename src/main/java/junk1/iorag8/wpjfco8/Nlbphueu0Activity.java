/*
 * Inflates one layout in onCreate and, after the view is set, calls computeWeight, which returns a
 * fixed float that is discarded.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nlbphueu0Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_nlbphueu0);
        // The four arguments have no effect on the result.
        computeWeight(-1491653151, 1636277833, true, 3061277505776706871L);
    }
    
    public static float computeWeight(int a, int b, boolean c, long d) {
		return 0.07211095f;
	}


}
