/*
 * Activity whose onCreate calls profileRank with literals, discards the constant int, and inflates
 * its layout.
 */
package junk0.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ProfileActivity extends Activity {
	public static float profileWeight(long radius, boolean premium, float distance) {
		return 0.13811702F;
	}

	/**
	 * Neither score nor source is read, so a null source is accepted.
	 */
	public static int profileRank(double score, String source) {
		return -1375348977;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		profileRank(0.7031026402784126, "qoxvft");
		setContentView(R.layout.junk0_lc2_jlckk23_activity_ruqjxcoxe1);
	}
}
