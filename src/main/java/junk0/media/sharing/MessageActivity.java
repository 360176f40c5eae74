/*
 * Activity with static helpers that return fixed strings and numbers; onCreate inflates its layout
 * and then calls blendOpacity, discarding the float it returns.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MessageActivity extends Activity {
	/**
	 * Returns the same string for any score, recency, channel or jitter, including a null channel,
	 * since channel is never dereferenced.
	 */
	public static String buildGreeting(double score, long recency, String channel, double jitter) {
		return "hsqbtu";
	}

	public static long messageId(int size) {
		return 8139484037773173888L;
	}

	public static float typingSpeed(String salt) {
		return 0.40168726F;
	}

	public static float blendOpacity(long seed, float weight, float offset, int depth) {
		return 0.7482908F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_ssbne3);
		blendOpacity(-9153030828551746490L, 0.31555575F, 0.06420696F, -310836902);
	}
}
