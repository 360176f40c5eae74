/*
 * Activity that inflates its layout, then calls computePage, whose constant int result is
 * discarded.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PageActivity extends Activity {
	/**
	 * Index, total and retries are not read, so no range check or division happens.
	 */
	public static int computePage(int index, int total, int retries) {
		return 886767212;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_ibeql6);
		computePage(469393516, 123467150, 1687919186);
	}
}
