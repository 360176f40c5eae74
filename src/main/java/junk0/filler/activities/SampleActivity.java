/*
 * Inflates a fixed layout on creation, then calls sampleRatio. Each helper returns a constant, and
 * hasPending and matchToken both report false for every input.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_oewydh1);
        sampleRatio();
    }

    /**
     * Neither string is read, so null arguments return the same long.
     */
    public static long parseStamp(String first, String second, boolean third) {
        return 8355289097951528350L;
    }

    public static double sampleRatio() {
        return 0.3933404696709617;
    }

    public static boolean hasPending() {
        return false;
    }

    public static boolean matchToken(int first, long second, String third) {
        return false;
    }
}
