/*
 * Activity with static playback helpers that either do nothing or return a constant; onCreate
 * calls setVolume before inflating its layout.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PlayerActivity extends Activity {
	public static void playTrack(String name, boolean paused) {
	}

	public static double getSpeed(boolean paused, int volume) {
		return 0.06643859880694136;
	}

	public static void seekTo(double seconds) {
	}

	/**
	 * Has an empty body, so the large level passed from onCreate changes no state.
	 */
	public static void setVolume(int level, boolean muted) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolume(1572679802, false);
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_gmcxv0);
	}
}
