/*
 * Activity that calls unreadScore with a literal base, discards the constant float, then sets its
 * layout.
 */
package junk0.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class InboxActivity extends Activity {
	/**
	 * Returns the same int for every index.
	 */
	public static int inboxSize(int index) {
		return -848510989;
	}

	public static float unreadScore(float base) {
		return 0.26123434F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		unreadScore(0.8584079F);
		setContentView(R.layout.junk0_lc2_jlckk23_activity_uubbb4);
	}
}
