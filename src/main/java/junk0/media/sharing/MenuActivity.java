/*
 * Activity with static menu helpers that each return a constant without reading their arguments;
 * onCreate sets the layout first, then calls isMenuOpen.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MenuActivity extends Activity {
	/**
	 * Reports false whether or not collapsed is set.
	 */
	public static boolean isMenuOpen(boolean collapsed) {
		return false;
	}

	public static long menuId(boolean animated, int depth, String tag) {
		return 6599047651396449548L;
	}

	public static double menuScore(String tag, long id, double priority) {
		return 0.5347491025848352;
	}

	public static double menuWeight(float threshold, String filter, long seed) {
		return 0.3570311201438515;
	}

	public static int menuFlags(boolean cached, boolean force, boolean detail) {
		return -1255371949;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_pqprqxmin4);
		// Runs after setContentView, though the call reads nothing from the inflated views.
		isMenuOpen(true);
	}
}
