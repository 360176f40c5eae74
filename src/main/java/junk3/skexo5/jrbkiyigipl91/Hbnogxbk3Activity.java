/*
 * Inflates its layout, then passes a fixed float to scaleFactor, whose empty body leaves the
 * screen unchanged.
 */
package junk3.skexo5.jrbkiyigipl91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hbnogxbk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_skexo5_jrbkiyigipl91_activity_hbnogxbk3);
		scaleFactor(0.7677758F);
	}

	public static void scaleFactor(float value) {
	}
}
