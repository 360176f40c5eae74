/*
 * Shows a fixed layout after calling prepareData, which has no statements. The other static
 * methods return constants and ignore their inputs, so computeStamp and resolveId give the same
 * number for any arguments.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aaleiudw4Activity extends Activity {
    /**
     * Takes a limit and a format string but does nothing with them.
     */
    public static void recordEntry(int limit, String fmt) {
    }

    public static void prepareData() {
    }

    public static String defaultName() {
        return "bvi";
    }

    public static long computeStamp(boolean active, String options, int retries, double limit) {
        return -6214946191020189174L;
    }

    public static int resolveId(int maxEntries, String types, int width, long range) {
        return 1007088741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_aaleiudw4);
    }
}
