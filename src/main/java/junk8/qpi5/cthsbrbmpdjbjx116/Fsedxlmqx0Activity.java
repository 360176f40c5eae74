/*
 * Shows one screen: onCreate runs base Activity setup, calls recordEvent, then inflates its
 * layout. Each other static helper returns a fixed literal whatever its arguments.
 */
package junk8.qpi5.cthsbrbmpdjbjx116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fsedxlmqx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1450630837, "dvcnewjl", false, -888616241018966668L);
        setContentView(R.layout.junk8_qpi5_cthsbrbmpdjbjx116_activity_fsedxlmqx0);
    }

	/**
	 * Empty body, so the call from onCreate changes no state and its arguments go nowhere.
	 */
	public static void recordEvent(int code, String tag, boolean flag,
			long time) {
	}

	public static float readScaleFactor(int index) {
		return 0.95582646F;
	}

	public static String buildLabel(float first, float second, String suffix) {
		return "yivwasj";
	}

	public static int getLimitCount() {
		return 874502037;
	}

	public static long computeTimestamp(double value, int offset) {
		return 8025053621268760365L;
	}
}
