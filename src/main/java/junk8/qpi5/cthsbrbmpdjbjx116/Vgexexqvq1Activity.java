/*
 * Shows one screen: onCreate calls computeWeight, discards its result, then inflates its layout.
 * The remaining static helpers are not reached from onCreate; each returns a fixed literal or, for
 * updateBalance, does nothing.
 */
package junk8.qpi5.cthsbrbmpdjbjx116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vgexexqvq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.091332436F, "eisrlbco");
		setContentView(R.layout.junk8_qpi5_cthsbrbmpdjbjx116_activity_vgexexqvq1);
    }

	public static boolean checkThreshold(long limit, double value,
			boolean flag) {
		return false;
	}

	public static int countMatches(double value, boolean flag,
			String first, String second) {
		return 661216922;
	}

	public static double computeWeight(float factor, String text) {
		return 0.049922476660985926;
	}

	public static void updateBalance(double amount) {
	}
}
