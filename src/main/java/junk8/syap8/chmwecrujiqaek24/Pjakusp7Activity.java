/*
 * Shows one screen by inflating its layout in onCreate; rateItem is not called there and returns a
 * fixed float whatever its count and text.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pjakusp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_pjakusp7);
    }

	public static float rateItem(int count, String text) {
		return 0.7631571F;
	}
}
