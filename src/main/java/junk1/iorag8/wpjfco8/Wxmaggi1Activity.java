/*
 * Inflates one layout after calling computeBaseScale, a static method that returns a fixed float.
 * The value is discarded, and no scale is applied anywhere in this class.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wxmaggi1Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBaseScale();
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_wxmaggi1);
    }
    
    
    public static float computeBaseScale() {
		return 0.73499215f;
	}


}
