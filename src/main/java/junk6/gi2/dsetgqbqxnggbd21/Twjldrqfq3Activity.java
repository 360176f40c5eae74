/*
 * Shows one fixed layout as an activity, then calls a flavor helper that returns one literal
 * whatever its three flags are.
 */
package junk6.gi2.dsetgqbqxnggbd21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Twjldrqfq3Activity extends Activity {
	
	/**
	 * Returns the same constant for any code and id.
	 */
	public static int getIndex (double code, String id) {
        return 616985363;
    }

	public static String getFlavor (boolean speed, boolean level, boolean priority) {
        return "vlcx";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gi2_dsetgqbqxnggbd21_activity_twjldrqfq3);
		getFlavor(true, true, true);
	}
}
