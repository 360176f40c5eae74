/*
 * Shows one screen: onCreate calls sendNotice before inflating its layout. sendNotice has an empty
 * body, and the remaining static helpers each return a fixed literal whatever their arguments, so
 * none of them affects what the screen displays.
 */
package junk8.qpi5.cthsbrbmpdjbjx116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lnqppcdi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(false, 0.8200410719742302, "iott");
        setContentView(R.layout.junk8_qpi5_cthsbrbmpdjbjx116_activity_lnqppcdi2);
    }

	public static String buildMessage(int code, boolean flag, double value,
			long time) {
		return "xgqba";
	}

	public static void sendNotice(boolean flag,
			double value, String text) {
	}

	public static double measureDelay(long time) {
		return 0.479183204601072;
	}

	public static boolean isValidInput(boolean flag, float ratio,
			double first, double second) {
		return false;
	}
}
