/*
 * Shows one fixed layout as an activity after calling a tag getter that always returns the same
 * literal.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qmeeq6Activity extends Activity {

	public static String getTag () {
        return "rqmqr";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag();
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_qmeeq6);
	}
}
