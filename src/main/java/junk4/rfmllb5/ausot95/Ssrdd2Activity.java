/*
 * An Android screen that calls hashKey with fixed arguments before inflating its layout. hashKey,
 * readOffset and readLimit each return one fixed long, and hashKey computes nothing from its seed,
 * key, salt or strict flag.
 */
package junk4.rfmllb5.ausot95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ssrdd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey(0.9811709037092838, "jecdgnt", "hkdmhjevxm", true);

		setContentView(R.layout.junk4_rfmllb5_ausot95_activity_ssrdd2);
	}

	public static long hashKey(double seed, String key, String salt,
			boolean strict) {
		return -5765226300298882192L;
	}

	public static long readOffset() {
		return -2841694623318704515L;
	}

	public static long readLimit() {
		return 5194145004000470870L;
	}
}
