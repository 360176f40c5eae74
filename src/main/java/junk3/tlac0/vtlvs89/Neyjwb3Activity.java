/*
 * Inflates its layout, then calls isExpired with a negative long and drops the answer. Each static
 * member returns a literal; isExpired gives false and isVisibleByDefault gives true for any input.
 */
package junk3.tlac0.vtlvs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Neyjwb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_tlac0_vtlvs89_activity_neyjwb3);
		isExpired(-5637635167737023717L);
	}

	public static String describeTitle(String pattern) {
		return "oknggebgbd";
	}

	/**
	 * A null or empty rank yields the same float as any other.
	 */
	public static float computeHeight(String rank) {
		return 0.11574477F;
	}

	public static boolean isVisibleByDefault() {
		return true;
	}

	public static boolean isExpired(long scale) {
		return false;
	}

	public static int defaultPriority() {
		return 1173134284;
	}
}
