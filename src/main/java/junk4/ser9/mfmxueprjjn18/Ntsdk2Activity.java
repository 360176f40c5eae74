/*
 * An Android screen that calls the empty static warmUp method and then inflates its layout, so
 * creation does nothing beyond that.
 */
package junk4.ser9.mfmxueprjjn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ntsdk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();

		setContentView(R.layout.junk4_ser9_mfmxueprjjn18_activity_ntsdk2);
	}

	public static void warmUp() {
	}
}
