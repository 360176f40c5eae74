/*
 * Inflates one fixed layout, then calls composeMessage. The message it returns is not kept and
 * never reaches the screen.
 */
package junk5.dkyn0.abwbtdr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tsknyatji2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_dkyn0_abwbtdr25_activity_tsknyatji2);

		composeMessage(0.7261881f,"mssgaplas",-3731044147032105532l,"hegusri");

	}

	public static String composeMessage(float ratio, String tag, long base, String suffix) {
		return "pbeoqtvb";
	}
}
