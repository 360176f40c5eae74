/*
 * Displays one fixed layout after calling baseTime, whose long result is not kept.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hkursdhpc6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		baseTime();

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_hkursdhpc6);
	}

	public static long baseTime() {
		return 7980769028994848716l;
	}

	/**
	 * Returns the same caption for any lead, salt, segment count or threshold.
	 */
	public static String buildCaption(String lead, long salt, int segments, double threshold) {
		return "qpimegxrps";
	}
}
