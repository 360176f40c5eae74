/*
 * Inflates its layout on creation and then calls a getter that takes no arguments and returns a
 * fixed long.
 */
package junk9.jiuijp0.naciylag64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Udhhn7Activity extends Activity {
	public static long getBackupInterval() {
		return 2380977921452075227L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jiuijp0_naciylag64_activity_udhhn7);
		getBackupInterval();
	}
}
