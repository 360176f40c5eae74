/*
 * Displays one screen from its layout after calling a volume getter; both static helpers return
 * constants independent of their arguments.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tsvqpdvb5Activity extends Activity {
	public static int getSoundVolume(int count, boolean flag) {
		return 1604003252;
	}

	/**
	 * Returns the same long for any flag, value and count.
	 */
	public static long getSoundDelay(boolean flag, long value, int count) {
		return -6758364876216772349L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSoundVolume(-1886870330,false);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_tsvqpdvb5);
	}
}
