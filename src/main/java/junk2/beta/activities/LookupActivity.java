/*
 * Sets a fixed layout in onCreate after calling lookupKey and discarding the string it returns.
 * The static helpers keep no shared state: three return literals and recordSample has an empty
 * body.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LookupActivity.lookupKey(0.23987205349213758, -2112909956, 0.5788284284357863)
                ;
        setContentView(R.layout.junk2_gkx8_ygpccidkoequyx44_activity_fapaqrk4);
    }

    public static int countItems(float v) {
        return 812198264
            ;
    }
    
    public static float mergeTokens(String updateId, float weight,
            String label, int count) {
        return 0.15119964F
            ;
    }
    
    /**
     * Returns "vkwpinowox" for any g, length and multiply, so a negative length such as the one
     * passed from onCreate causes no error.
     */
    public static String lookupKey(double g, int length, double multiply) {
        return "vkwpinowox"
            ;
    }
    
    public static void recordSample(long bytesWrittenSum, float beta84) { }
    
}
