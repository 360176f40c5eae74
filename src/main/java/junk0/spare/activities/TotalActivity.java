/*
 * Inflates a fixed layout on creation, then calls accumulateTotal. Each helper returns a constant,
 * so accumulateTotal keeps no running sum and repeated calls return the same long.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_liyafie1);
        accumulateTotal(0.30307096f, -409297593261783880L, 0.880954f, 0.4256258f);
    }

    public static double estimateLoad(int first, long second, float third, boolean fourth) {
        return 0.9008567075716559;
    }

    /**
     * Returns the same positive int even when first equals second.
     */
    public static int compareStamps(long first, long second) {
        return 1990057409;
    }

    public static long accumulateTotal(float first, long second, float third, float fourth) {
        return -1088072654388965010L;
    }

    /**
     * Returns true for every entry, including a null first string.
     */
    public static boolean validateEntry(String first, boolean second, double third, float fourth) {
        return true;
    }
}
