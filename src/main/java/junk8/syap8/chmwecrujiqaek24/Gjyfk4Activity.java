/*
 * Shows one screen: onCreate calls adjustWeight, discarding its float, then inflates its layout.
 */
package junk8.syap8.chmwecrujiqaek24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gjyfk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWeight(0.05231549320617068, 0.4983669F, 7028777273703563285L);
        setContentView(R.layout.junk8_syap8_chmwecrujiqaek24_activity_gjyfk4);
    }

	public static float getBaseWeight() {
		return 0.14289731F;
	}

	/**
	 * Ignores value, factor and time; the result is not derived from getBaseWeight either.
	 */
	public static float adjustWeight(double value, float factor, long time) {
		return 0.29462653F;
	}
}
