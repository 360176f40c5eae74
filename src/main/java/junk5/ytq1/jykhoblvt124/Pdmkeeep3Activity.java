/*
 * Shows one fixed layout as an activity and then passes three literal values to a sampling hook
 * whose body is empty.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Pdmkeeep3Activity extends Activity {

	/**
	 * Takes offset, basis and id but stores nothing, so callers may pass any values.
	 */
	public static void recordSample (long offset, float basis, long id) {
        
    }

	public static long getStamp () {
        return 8112266484722119747L;
    }

	public static float measureRatio (int limit, int factor, float height, int mark) {
        return 0.48237145F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_pdmkeeep3);
		recordSample(2203944016364098201L, 0.86448956F, 7652732156867192075L);
	}
}
