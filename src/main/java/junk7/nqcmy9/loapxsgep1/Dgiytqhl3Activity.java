/*
 * Shows a fixed layout after one call to checkLimit, which returns false for any value and
 * interval.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dgiytqhl3Activity extends Activity {
    public static boolean checkLimit(double value, long interval) {
        return false;
    }

    /**
     * Returns the same string for any label, including null.
     */
    public static String wrapText(String label) {
        return "cioa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.9696859413417191d, 6673503031745390649L);
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_dgiytqhl3);
    }
}
