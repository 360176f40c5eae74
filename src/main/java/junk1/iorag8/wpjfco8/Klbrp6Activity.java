/*
 * Presents one layout screen: onCreate chains to the framework's onCreate, calls isReady and
 * ignores its answer, then sets the content view. The other static methods keep no state and each
 * returns one fixed value whatever is passed in.
 */
package junk1.iorag8.wpjfco8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Klbrp6Activity extends Activity {

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns true and the result is unused, so no branch depends on it.
        isReady();
        setContentView(R.layout.junk1_iorag8_wpjfco8_activity_klbrp6);
    }
    
    
    public static boolean isReady() {
		return true;
	}
    
    public static double averageLevel(float a, float b, boolean c, float d) {
		return 0.7685210758651689d;
	}

    
    public static long computeDelay(boolean c) {
		return -12778030313839271L;
	}
    
    public static long readCounter(int seed) {
		return -6099758767475600932L;
	}

    
    public static double normalizeTime(long seed) {
		return 0.4994127701342672d;
	}
    

}
