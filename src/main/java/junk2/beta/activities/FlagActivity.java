/*
 * Sets a fixed layout in onCreate after calling evaluateFlag and discarding its int result.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlagActivity.evaluateFlag(0.78128713F, false, "ukv", 2143885648)
                ;
        setContentView(R.layout.junk2_gkx8_ygpccidkoequyx44_activity_rcguptr1);
    }

    /**
     * Returns -904303771 whatever the arguments are, including a null earlierTime, which is never
     * read or dereferenced.
     */
    public static int evaluateFlag(float factor, boolean enabled, String earlierTime,
            int avgTime) {
        return -904303771
            ;
    }
    
}
