/*
 * Calls saveState with a literal delay before inflating the layout. saveState is empty and the
 * three other helpers return constants, so no state is stored or shared.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hkxpdu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveState(-7202636229221877430l);
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_hkxpdu2);
    }

    /**
     * False for every range and text, null text included.
     */
    public static boolean isValid(double range, String text) {
        return false;
    }

    public static float getThreshold() {
        return 0.1899057f;
    }

    public static long computeStamp(int range, double factor) {
        return 8991220911459582963l;
    }

    public static void saveState(long delay) {
    }
}
