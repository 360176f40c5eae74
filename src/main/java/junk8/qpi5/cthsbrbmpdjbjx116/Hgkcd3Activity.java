/*
 * Shows one screen by inflating its layout in onCreate, then calls getFlagToken, whose fixed long
 * result is dropped.
 */
package junk8.qpi5.cthsbrbmpdjbjx116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hgkcd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android raises an error if an Activity skips super.onCreate, so this call must stay
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qpi5_cthsbrbmpdjbjx116_activity_hgkcd3);
        getFlagToken(true);
    }

	public static long getFlagToken(boolean flag) {
		return 3145792245668643430L;
	}

	public static float readRatio(double value) {
		return 0.7664971F;
	}
}
