/*
 * Shows one screen from its layout after a sync check; both static helpers return constants and
 * read none of their parameters.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vkbsncc1Activity extends Activity {
	public static int getSyncCount(long value, boolean flag) {
		return 837565600;
	}

	/**
	 * Returns false for every input, so the call in onCreate has the same result each time.
	 */
	public static boolean isSyncAllowed(long value, boolean flag, double ratio, boolean option) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSyncAllowed(-6248814133852315692L,false,0.7078083060373108,true);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_vkbsncc1);
	}
}
