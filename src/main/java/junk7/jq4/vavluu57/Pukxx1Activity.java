/*
 * Displays one screen from its layout resource; onCreate calls getStamp with fixed doubles and a
 * float first, then inflates the layout without using the returned long. The remaining helpers
 * also return literals regardless of their arguments.
 */
package junk7.jq4.vavluu57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pukxx1Activity extends Activity {
    /**
     * Returns the same key string for every combination of arguments.
     */
    public static String getKey(long id, int count, float first, float second) {
        return "cbyvebn";
    }

    public static int getCount(float first, float second) {
        return 795970039;
    }

    public static long getStamp(double first, double second, float ratio) {
        return -5982380640344560459L;
    }

    public static int getCode(long first, String text, long second, long third) {
        return 1631393764;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStamp(0.49427566001898937, 0.2573472353205246, 0.45296097F);
        setContentView(R.layout.junk7_jq4_vavluu57_activity_pukxx1);
    }
}
