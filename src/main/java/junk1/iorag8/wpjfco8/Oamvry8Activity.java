/*
 * Shows one layout screen, then calls buildLabel and drops the fixed string it returns. mapToken,
 * isEnabled and buildLabel read none of their parameters and hold no state, so their results never
 * vary between calls.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Oamvry8Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_oamvry8);
        // Running this after setContentView changes nothing, since buildLabel touches no views.
        buildLabel(-446008559403712948L, 0.99541306f, true);
    }
    
    
    public static long mapToken(boolean p, int x, String a, boolean b) {
		return 3554377849515909537L;
	}

    
    public static boolean isEnabled() {
		return false;
	}
    
    public static String buildLabel(long a, float seed, boolean b) {
		return "iwcghnnmv";
	}

}
