/*
 * Activity that, on creation, calls a static helper and then inflates its layout; the helper
 * returns a fixed float that is discarded.
 */
package junk0.media.sharing;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class DraftActivity extends Activity {
	public static float draftCount() {
		return 0.27264547F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		draftCount();
		setContentView(R.layout.junk0_jiwwgw8_lacnsakutb114_activity_moocpjobq2);
	}
}
