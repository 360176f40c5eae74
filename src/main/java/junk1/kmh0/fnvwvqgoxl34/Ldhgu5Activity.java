/*
 * Presents one layout screen, then calls dispatchEvent, whose body is empty, so no event reaches
 * any receiver. deriveSeed, toOffset and checkRange each return one fixed value whatever their
 * arguments, and checkRange returns true for any input.
 */
package junk1.kmh0.fnvwvqgoxl34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ldhgu5Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kmh0_fnvwvqgoxl34_activity_ldhgu5);
        // Called after the view is set, and removing it leaves behavior unchanged.
        dispatchEvent(-1352848514, false, 3847299767433856381L, -3280374293860272029L);
    }
    
    
    public static long deriveSeed(float a, boolean b, boolean c, double d) {
		return -5545609124377935508L;
	}

    
    public static long toOffset(double seed) {
		return -804616859008249750L;
	}
    
    public static boolean checkRange(long a, int seed, float b) {
		return true;
	}

    
    /**
     * Empty body: all four parameters are ignored.
     */
    public static void dispatchEvent(int seed, boolean a, long b, long n) {
		
	}
    

}
