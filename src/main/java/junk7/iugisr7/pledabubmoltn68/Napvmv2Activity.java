/*
 * Displays one screen from its layout resource and, after inflating it, calls getRatio with a
 * fixed string and ignores what it returns. The other static helpers likewise return literals and
 * never read their parameters.
 */
package junk7.iugisr7.pledabubmoltn68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Napvmv2Activity extends Activity {
    public static int getPriority(String text, boolean flag, int count) {
        return -1274546933;
    }

    public static long getTimestamp(double start, float ratio, boolean flag, double end) {
        return 6442619853517075752L;
    }

    public static String getSuffix(boolean flag, int count) {
        return "sddwvwhxg";
    }

    /**
     * The text argument is never read, so any string, null included, yields this same value.
     */
    public static double getRatio(String text) {
        return 0.6056067458841302;
    }

    public static double getScale(long id, int count, String text) {
        return 0.5247098458424102;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_iugisr7_pledabubmoltn68_activity_napvmv2);
        getRatio("ubscwjgna");
    }
}
