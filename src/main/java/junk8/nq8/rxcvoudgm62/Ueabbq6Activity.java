/*
 * Shows one fixed layout on creation; composeText returns one fixed string and reads none of its
 * four arguments.
 */
package junk8.nq8.rxcvoudgm62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ueabbq6Activity extends Activity {

	public static String composeText(String text, boolean flag, long seed, boolean strict) {
		return "jqyshn";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The composed string is discarded.
		composeText("jsyqttl", true, 6800037880100347254L, true);

		setContentView(R.layout.junk8_nq8_rxcvoudgm62_activity_ueabbq6);
	}
}
