/*
 * Calls computeCapacity with false and a fixed int, drops the result, then inflates its layout.
 * Every boolean check here answers true regardless of arguments, and describeKind and
 * computeCapacity return one literal each.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pmursgo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCapacity(false, 775125822);
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_pmursgo2);
	}

	public static String describeKind() {
		return "djhl";
	}

	public static boolean isAllowed(long duration, float entry, double expression) {
		return true;
	}

	public static boolean isSupported(long limit, double score) {
		return true;
	}

	public static int computeCapacity(boolean level, int factor) {
		return 1300728016;
	}

	public static boolean isEnabled() {
		return true;
	}
}
