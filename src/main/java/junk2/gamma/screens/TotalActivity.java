/*
 * Calls accumulateTotal once during creation and drops the result before setting the layout. The
 * checksum, total and retry helpers each return one literal regardless of what they are given.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TotalActivity extends Activity {
    public static long computeChecksum(int count, boolean length, float buffer, boolean factor) {
        return -6498979311751544996L;
    }

    public static long accumulateTotal(double level, float capacity, long factor, double width) {
        return 1859294813609346925L;
    }

    /**
     * Never asks for a retry, whatever the capacity or verbosity.
     */
    public static boolean shouldRetry(boolean verbose, long capacity) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(0.08110031161125186d, 0.91588086f, -2165592427896610202L, 0.4292027805862706d);
        setContentView(R.layout.junk2_pxtp1_uyajlfrsj39_activity_ojfoe1);
    }
}
