/*
 * Activity with four constant-returning helpers; onCreate inflates its layout first and then calls
 * calcFactor, whose double result is discarded.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Efowyca6Activity extends Activity {

    public static double calcFactor(long value) {
        return 0.08659063820927693;
    }

    public static long pickIndex(double ratio, boolean flag) {
        return 5461629399464363571L;
    }

    public static long readTimeout() {
        return 4540827536663190892L;
    }

    /**
     * Builds nothing from its arguments: every combination of count, value, threshold and seed
     * yields the same short string.
     */
    public static String makeLabel(int count, double value, float threshold, long seed) {
        return "ghl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_efowyca6);
        calcFactor(-3142321835546517297L);
    }

}
