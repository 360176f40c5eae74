/*
 * Activity that calls isValid before loading its layout and discards the answer; each of its five
 * static helpers returns one fixed value whatever its arguments, so nothing flows between them.
 */
package junk6.smhr9.uhkmpnd58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Idvfhueyt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(816202122, 5539565391752624286L);
        setContentView(R.layout.junk6_smhr9_uhkmpnd58_activity_idvfhueyt3);
    }

    /**
     * Returns false for any count and offset, so no input ever counts as valid.
     */
    public static boolean isValid(int count, long offset) {
        return false;
    }

    public static String describeValue(double value) {
        return "nwfpbtfob";
    }

    public static long getBaseTime(int index, int count, float scale, String label) {
        return -6904151334731292280L;
    }

    public static int countItems(String label, long offset, long factor, float scale) {
        return -1944687244;
    }

    public static long getDelay(int index, long factor, float scale) {
        return 2717686558291526001L;
    }
}
