/*
 * Shows one fixed layout on creation; both factor methods return constants.
 */
package junk8.jx4.uebilrfpyu42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yqlqil2Activity extends Activity {

	/**
	 * Gives the same factor whether strict is true or false.
	 */
	public static double pickFactor(boolean strict) {
		return 0.25371339363697376d;
	}

	public static double baseFactor() {
		return 0.35741771786694043d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		baseFactor();

		setContentView(R.layout.junk8_jx4_uebilrfpyu42_activity_yqlqil2);
	}
}
