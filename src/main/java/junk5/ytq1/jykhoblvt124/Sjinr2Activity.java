/*
 * Shows one fixed layout as an activity; its static getters take no arguments and each returns a
 * fixed literal, one of which onCreate calls before inflating the view.
 */
package junk5.ytq1.jykhoblvt124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sjinr2Activity extends Activity {

	public static String getHint () {
        return "gjgtpqb";
    }

	public static long getDelay () {
        return -7641095857660685007L;
    }

	public static long getTimeout () {
        return 8471004932024051380L;
    }

	public static int getRetryCount () {
        return 1671925192;
    }

	public static String getMode () {
        return "nflu";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMode();
		setContentView(R.layout.junk5_ytq1_jykhoblvt124_activity_sjinr2);
	}
}
