/*
 * Shows one screen: onCreate calls calculateOffset, drops its result, and then inflates its
 * layout.
 */
package junk8.qpi5.cthsbrbmpdjbjx116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ohwswsxbl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset("cmybfsjdrl", "crseuaq", -7400608247222060665L,
				-8939388176832426394L);
		setContentView(R.layout.junk8_qpi5_cthsbrbmpdjbjx116_activity_ohwswsxbl5);
    }

	public static String formatAmount(double amount) {
		return "jlyjsxkxg";
	}

	/**
	 * Ignores all four arguments, so any start and end pair, including end before start, yields
	 * the same fixed long.
	 */
	public static long calculateOffset(String first, String second,
			long start, long end) {
		return 4867938018789862029L;
	}
}
