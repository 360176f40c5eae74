/*
 * Sets a fixed layout in onCreate after calling countSteps and discarding its int result.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class StepsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StepsActivity.countSteps(-9007838894504661323L)
                ;
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_xdkfyh1);
    }

    public static float scaleFactor(double avgSize) {
        return 0.8306871F
            ;
    }
    
    /**
     * Returns 541770013 for any size, so the negative long passed from onCreate gives the same
     * count as any other input.
     */
    public static int countSteps(long size) {
        return 541770013
            ;
    }
    
}
