/*
 * Sets a fixed layout in onCreate after calling checkFlag and discarding its result. The static
 * helpers ignore their arguments: two return literals and two have empty bodies.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckActivity.checkFlag(0.04355371F, false)
                ;
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_klwtcqahk4);
    }

    /**
     * Returns false for any secondScale and hasMessage, so no combination of inputs gives true.
     */
    public static boolean checkFlag(float secondScale, boolean hasMessage) {
        return false;
    }
    
    public static double computeBias() {
        return 0.11593844528294384;
    }
    
    public static void logMetrics(double g, double multiply, double divideBy) { }
    
    public static void clearEntries(String entry) { }
    
}
