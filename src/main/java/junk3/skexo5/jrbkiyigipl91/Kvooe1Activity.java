/*
 * Calls describeCode with a fixed int and discards the string it returns, then inflates its
 * layout; the returned text is the same for any argument.
 */
package junk3.skexo5.jrbkiyigipl91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kvooe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeCode(-646488453);
		setContentView(R.layout.junk3_skexo5_jrbkiyigipl91_activity_kvooe1);
	}

	public static String describeCode(int value) {
		return "rccskxw";
	}
}
