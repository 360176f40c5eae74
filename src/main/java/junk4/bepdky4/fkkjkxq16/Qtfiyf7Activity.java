/*
 * Displays one fixed layout. onCreate calls estimateRatio with a literal string and discards the
 * double before inflating the view. Each static helper ignores its arguments, reads no fields and
 * returns a fixed constant.
 */
package junk4.bepdky4.fkkjkxq16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qtfiyf7Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio("smpykax", true);
        setContentView(R.layout.junk4_bepdky4_fkkjkxq16_activity_qtfiyf7);
    }
    
	public static int calculateIndex(float deltaone, int epsilon) {
		// NOP
		return -1933086771;
	}

	public static long measureDuration(float zetaone, boolean eta,
			float theta) {
		// NOP
		return 8862970855927209032L;
	}

	/**
	 * Returns 0.8127744756577406 for any string, including null, since the string is never
	 * dereferenced.
	 */
	public static double estimateRatio(String iotaone, boolean kappa) {
		// NOP
		return 0.8127744756577406D;
	}

	/**
	 * Always false, so no name ever matches.
	 */
	public static boolean matchesName(String lambda, int muone) {
		// NOP
		return false;
	}
}
