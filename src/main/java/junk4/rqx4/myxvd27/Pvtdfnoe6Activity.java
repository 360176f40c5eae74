/*
 * An Android screen that calls retryLimit, which returns a fixed negative int, and then inflates
 * its layout.
 */
package junk4.rqx4.myxvd27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pvtdfnoe6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		retryLimit();

		setContentView(R.layout.junk4_rqx4_myxvd27_activity_pvtdfnoe6);
	}

	public static int retryLimit() {
		return -661523785;
	}
}
