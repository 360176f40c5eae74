/*
 * Shows a fixed layout; onCreate first calls marginRatio, which returns one constant, and does not
 * keep the value.
 */
package junk7.nwi7.hybivjpj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xpxhymt6Activity extends Activity {
    public static double marginRatio() {
        return 0.16660081069398736d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marginRatio();
        setContentView(R.layout.junk7_nwi7_hybivjpj115_activity_xpxhymt6);
    }
}
