/*
 * Activity whose static sharing helpers return constants or do nothing; onCreate calls
 * estimateReach with a literal and then sets its layout.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ShareActivity extends Activity {
	public static float shareRatio(boolean muted, int rate) {
		return 0.16963118F;
	}

	public static long shareToken(boolean notify) {
		return -5809510046298087275L;
	}

	public static void notifyShared() {
	}

	/**
	 * Returns the same string whatever enabled, pin or limit hold.
	 */
	public static String shareLink(boolean enabled, long pin, long limit) {
		return "ocljakho";
	}

	public static float estimateReach(String salt) {
		return 0.8850884F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its float result is dropped; the call has no effect on the layout.
		estimateReach("tncjyt");
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_yieldb7);
	}
}
