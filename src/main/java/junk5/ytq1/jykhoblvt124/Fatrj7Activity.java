/*
 * Presents one fixed layout as an Android activity; the static helpers next to it return the same
 * constant on every call whatever their arguments, and onCreate calls none of them, only chaining
 * to the framework and inflating the view.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

@SuppressWarnings("unused")
public class Fatrj7Activity extends Activity {

	@SuppressWarnings("unused")
    public static boolean isEnabled () {
    	return false;
    }

	public static int getLimit () {
        return 2034426362;
    }

	public static String describeState (float value, boolean active, boolean enabled, double level) {
        return "rytdsrqubp";
    }

	public static int computeSize (long stamp, long mark) {
        return 685868318;
    }

	public static boolean checkFlag (boolean active, int width, float length) {
        return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_fatrj7);
	}
}
