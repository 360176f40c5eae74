/*
 * Displays one fixed layout. onCreate calls measureLoad with literal values and discards the
 * result before inflating the view. Each of the four static helpers ignores its arguments and
 * returns a constant.
 */
package junk4.eknmq4.hythxv22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aabykfc0Activity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad(-334653404005995567L, true, -3572220598664761643L, 0.7961401F);
        setContentView(R.layout.junk4_eknmq4_hythxv22_activity_aabykfc0);
    }
    
	public static double measureLoad(long alphaone, boolean betaone,
			long gammaone, float deltaone) {
		// NOP
		return 0.12968369292770487D;
	}

	/**
	 * Returns the same literal for any string and float.
	 */
	public static String tagValue(String nuone, float xione) {
		// NOP
		return "ikujimp";
	}

	/**
	 * Returns 220792841 for any float, so all inputs fall into one bucket.
	 */
	public static int bucketIndex(float xiione) {
		// NOP
		return 220792841;
	}

	public static double scoreSample(int omicronone, double pione) {
		// NOP
		return 0.6801816955938464D;
	}
}
