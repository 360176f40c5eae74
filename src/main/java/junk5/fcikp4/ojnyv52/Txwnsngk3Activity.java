/*
 * Declares several static helpers that ignore their arguments and return constants or do nothing.
 * onCreate uses only one of them before inflating the layout.
 */
package junk5.fcikp4.ojnyv52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Txwnsngk3Activity extends Activity {
    public static void applyDelay(double amount) {
    }

    /**
     * Returns false for every input, including min greater than max or a NaN value.
     */
    public static boolean isValidRange(float min, float max, double value, boolean inclusive) {
        return false;
    }

    /**
     * Returns the same double for any input.
     */
    public static double measureWeight(double input) {
        return 0.625514145162169;
    }

    public static void updateState(long timestamp, float intensity, boolean active) {
    }

    public static int buildKey(int part1, int part2, int part3, String part4) {
        return 1482120691;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyDelay has an empty body, so the layout is set without waiting.
        Txwnsngk3Activity.applyDelay(0.5027717493199477);
        setContentView(R.layout.junk5_fcikp4_ojnyv52_activity_txwnsngk3);
    }
}
