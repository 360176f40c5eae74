/*
 * An Android screen that calls computeGain, which returns a fixed float regardless of level or
 * time, and then inflates its layout.
 */
package junk4.rqx4.myxvd27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bexpst5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeGain(0.71894556f, 8046656305606259279L);

		setContentView(R.layout.junk4_rqx4_myxvd27_activity_bexpst5);
	}

	public static float computeGain(float level, long time) {
		return 0.08925474f;
	}
}
