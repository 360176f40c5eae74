/*
 * Activity offering static helpers that return fixed numbers; onCreate calls zoomLevel, drops the
 * result, then inflates its layout.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class GalleryActivity extends Activity {
	public static long imageCount() {
		return 4904480010063119445L;
	}

	/**
	 * Gives the same int for every quality value.
	 */
	public static int thumbnailSize(int quality) {
		return 1182075843;
	}

	public static float zoomLevel() {
		return 0.75302655F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		zoomLevel();
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_qihdi1);
	}
}
