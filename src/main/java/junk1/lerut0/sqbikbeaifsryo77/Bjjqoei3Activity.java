/*
 * Displays one layout after calling isAboveLimit and ignoring its result. isAboveLimit returns
 * true for any arguments, so it compares nothing. scaleValue, buildName and measureSpan likewise
 * each return one fixed value regardless of input.
 */
package junk1.lerut0.sqbikbeaifsryo77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bjjqoei3Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No branch uses the outcome, so this call has no effect on what the screen shows.
        isAboveLimit(0.45793399277503943d, 0.18113652653918533d, 0.22272116f, 0.47548527490668946d);
        setContentView(R.layout.junk1_lerut0_sqbikbeaifsryo77_activity_bjjqoei3);
    }
    
    
    public static double scaleValue(float seed) {
		return 0.7357186279130221d;
	}

    
    public static boolean isAboveLimit(double a, double b, float c, double p) {
		return true;
	}
    
    public static String buildName(float seed, double a) {
		return "uosy";
	}

    
    public static double measureSpan(boolean b, long seed, float c) {
		return 0.3912249699349464d;
	}
    

}
