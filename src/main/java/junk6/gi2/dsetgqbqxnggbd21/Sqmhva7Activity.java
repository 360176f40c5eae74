/*
 * Shows one fixed layout as an activity after building a caption from literal arguments; every
 * static helper here returns a constant and ignores its inputs, so the caption built in onCreate
 * is the same literal each time.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sqmhva7Activity extends Activity {

	public static float blendLevel (float angle, double index, float level) {
        return 0.037546158F;
    }

	public static float getThreshold () {
        return 0.23645961F;
    }

	public static String getTitleText () {
        return "tacifpqna";
    }

	public static String buildCaption (float theta, String size, boolean code, double seed) {
        return "amut";
    }

	public static long getKeyCode (int enabled, boolean name, String factor) {
        return -175924850805447070L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(0.28477514F, "srydflet", true, 0.6074261229445883);
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_sqmhva7);
	}
}
