/*
 * An Android screen that calls baseCount before inflating its layout. baseCount and maxCount each
 * return a fixed int, and maxCount's value is negative and below baseCount's.
 */
package junk4.rqx4.myxvd27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ivtwqjafn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseCount();

		setContentView(R.layout.junk4_rqx4_myxvd27_activity_ivtwqjafn4);
	}

	public static int baseCount() {
		return 791908995;
	}

	public static int maxCount() {
		return -1817363397;
	}
}
