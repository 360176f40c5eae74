/*
 * Shows one layout and afterwards calls calcThreshold, dropping its fixed double result. Both
 * static methods ignore every argument, including the String ones, so a null String is never
 * dereferenced.
 */
package junk1.kmh0.fnvwvqgoxl34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Guvjlgk1Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kmh0_fnvwvqgoxl34_activity_guvjlgk1);
        // The threshold is not stored or compared, so this call has no visible effect.
        calcThreshold("cugdxm", 0.22184134422265955d, -762422092);
    }
    
    public static double calcThreshold(String a, double b, int c) {
		return 0.29020544868628406d;
	}

  
    public static float weighValue(boolean a, float b, String c, int seed) {
		return 0.12836653f;
	}
    

}
