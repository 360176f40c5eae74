/*
 * Inflates its layout, then calls ratioFor and ignores the double it returns.
 */
package junk1.peb0.ufnyfwfbpqok7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ahyhls2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_peb0_ufnyfwfbpqok7_activity_ahyhls2);
        ratioFor(true, 0.42761397f);
    }

    public static double ratioFor(boolean flag, float value){return 0.1645402062325776;}
    /**
     * No rounding is done; every double, including NaN or infinity, gives the same negative int.
     */
    public static int roundToInt(double i){return -930700751;}
}
