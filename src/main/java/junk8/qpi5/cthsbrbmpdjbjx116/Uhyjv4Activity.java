/*
 * Shows one screen: onCreate inflates its layout, then calls scaleValue, which ignores value and
 * factor and returns a fixed float that onCreate discards.
 */
package junk8.qpi5.cthsbrbmpdjbjx116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uhyjv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qpi5_cthsbrbmpdjbjx116_activity_uhyjv4);
        scaleValue(1269902393, 0.9469898F);
    }

	public static float scaleValue(int value, float factor) {
		return 0.86580276F;
	}
}
