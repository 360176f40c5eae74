/*
 * Displays a single fixed layout as an Android screen; its static helpers ignore their arguments
 * and either return constants or do nothing, so onCreate's call to the empty timing setup before
 * the layout leaves no state behind.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Dosauypvr0Activity extends Activity {

	public static void configureTiming (double span, long mark) {
        
    }

	public static String getLabel () {
        return "lxkgu";
    }

	public static int getCode () {
        return 1172150168;
    }

	public static boolean isReady (int level, float weight, double scale) {
        return true;
    }
	
	public static void configureLevels (int index, float scale, double factor, long id) {
        
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureTiming(0.016556317709501944, -4571206155452552601L);
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_dosauypvr0);
	}
}
