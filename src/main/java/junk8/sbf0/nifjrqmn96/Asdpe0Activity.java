/*
 * Shows one screen: onCreate calls findIndex with a double and a string, discards the fixed int it
 * returns, and then inflates its layout. deriveScore and describeState likewise return fixed
 * literals and are not called here.
 */
package junk8.sbf0.nifjrqmn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Asdpe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex(0.39354193261615267, "isdicblqe");
		setContentView(R.layout.junk8_sbf0_nifjrqmn96_activity_asdpe0);
    }

	public static double deriveScore(float factor, int count,
			long time, String text) {
		return 0.8451342104117594;
	}

	public static String describeState(boolean first, String text,
			int code, boolean second) {
		return "mqmh";
	}

	public static int findIndex(double value, String text) {
		return -834948507;
	}
}
