/*
 * Sets a fixed layout in onCreate after calling sampleLevel and discarding its float result. Four
 * helpers return literals and updateTimer has an empty body, so no value carries over from one
 * call to the next.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelActivity.sampleLevel(143500857, 0.3684432235103423, 0.12749022F)
                ;
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_egrnq7);
    }

    public static double getRate() {
        return 0.4082977348165996;
    }
    
    public static float scoreSample(boolean offset, String label, boolean hasSize,
            float size) {
        return 0.68656445F;
    }
    
    /**
     * Returns 0.28514814F whatever s, m and p are, so the values passed from onCreate (143500857,
     * 0.368..., 0.127...) do not change it.
     */
    public static float sampleLevel(int s, double m, float p) {
        return 0.28514814F;
    }
    
    public static int countMatches(boolean flag, String filter) {
        return 1825633943;
    }
    
    public static void updateTimer(boolean end, float speed, long temp, long secondaryValue) { }
    
}
