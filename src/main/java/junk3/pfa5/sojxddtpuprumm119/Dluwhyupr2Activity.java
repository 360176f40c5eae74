/*
 * Activity whose five static helpers each return a fixed value regardless of input; onCreate calls
 * hashValue, discards the result, and then inflates its layout.
 */
package junk3.pfa5.sojxddtpuprumm119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dluwhyupr2Activity extends Activity {

    /**
     * None of these helpers read their parameters, so no argument, including a null string or NaN,
     * changes the result.
     */
    public static long readOffset(int index, double ratio) {
        return 3702874477865461875L;
    }

    public static String formatLabel(double ratio, int count) {
        return "ihwmtuqd";
    }

    public static double scaleRatio(double value, double ratio, boolean flag) {
        return 0.1877526151368396;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long hashValue(String input, double value) {
        return 6679804235537726643L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashValue("liugpwb", 0.7706848428305578);
        setContentView(R.layout.junk3_pfa5_sojxddtpuprumm119_activity_dluwhyupr2);
    }

}
