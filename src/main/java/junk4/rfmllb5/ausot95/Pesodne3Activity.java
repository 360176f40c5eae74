/*
 * An Android screen that calls countItems before inflating its layout. countItems and buildLabel
 * return fixed values, and resetTimer ignores its delay and does nothing.
 */
package junk4.rfmllb5.ausot95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pesodne3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();

		setContentView(R.layout.junk4_rfmllb5_ausot95_activity_pesodne3);
	}

	public static int countItems() {
		return 226266058;
	}

	public static void resetTimer(long delay) {
	}

	public static String buildLabel() {
		return "eddjl";
	}
}
