/*
 * An Android screen that calls adjustRatio before inflating its layout. adjustRatio returns the
 * same double whatever ratio, steps, limit or clamp flag it gets, so no clamping takes place, and
 * clearBuffers and logEvent have empty bodies.
 */
package junk4.rfmllb5.ausot95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xmxybp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRatio(0.4752725877878081, -1628159517, 0.953175400872853, false);

		setContentView(R.layout.junk4_rfmllb5_ausot95_activity_xmxybp4);
	}

	public static double adjustRatio(double ratio, int steps, double limit,
			boolean clamp) {
		return 0.4991155593505534;
	}

	public static void clearBuffers() {
	}

	public static void logEvent(String tag, String message, long time) {
	}
}
