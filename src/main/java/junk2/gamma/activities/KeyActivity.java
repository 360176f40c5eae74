/*
 * Sets the layout first and only then calls buildKey, discarding the long it returns. Each static
 * helper ignores its parameters and returns a literal, so none of them depends on call order or on
 * the others.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_hcyvp5);
        KeyActivity.buildKey("xxslnrdhfr", -1160064659326044034L, "dpuock",
                0.1883198F)
                ;
    }

    /**
     * Returns -6608481445960285231L for any inputs, including null query or limit strings, so the
     * key never reflects the values passed.
     */
    public static long buildKey(String query, long temp, String limit, float avgTemp) {
        return -6608481445960285231L;
    }
    
    public static String labelFor(int q) {
        return "isof"
            ;
    }
    
    public static double measureDistance(String prefix) {
        return 0.7737349980121243
            ;
    }
    
    public static long readDelay(int a) {
        return -6920519950255738890L
            ;
    }
    
    public static boolean isValid(String name) {
        return false;
    }
}
