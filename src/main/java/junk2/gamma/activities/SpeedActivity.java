/*
 * Sets a fixed layout in onCreate after calling getSpeed and discarding its float result.
 * trackProgress has an empty body, so it cannot change what the other helpers return.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SpeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpeedActivity.getSpeed()
                ;
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_mnajsk3);
    }

    /**
     * Returns 843431172 for any data, responseSize, head and avgSize, including zero or negative
     * sizes.
     */
    public static int computeBudget(long data, long responseSize, boolean head,
            double avgSize) {
        return 843431172;
    }
    
    public static float getSpeed() {
        return 0.6676621F;
    }
    
    public static void trackProgress(double offset) { }
    
    public static double calculateRatio(String str) {
        return 0.34147930317841746;
    }
    
}
