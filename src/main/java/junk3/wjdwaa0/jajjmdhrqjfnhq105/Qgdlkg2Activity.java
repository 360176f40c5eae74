/*
 * Inflates its layout and calls nothing else; computeBlendRatio returns one fixed float whatever
 * game, description or x it is given.
 */
package junk3.wjdwaa0.jajjmdhrqjfnhq105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qgdlkg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wjdwaa0_jajjmdhrqjfnhq105_activity_qgdlkg2);
	}

	public static float computeBlendRatio(String game, String description, float x) {
		return 0.7344017F;
	}
}
