/*
 * Sets a fixed layout in onCreate after calling parseWeight and discarding its float result.
 * attachTag has an empty body and stores nothing.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeightActivity.parseWeight("vps")
                ;
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_lexley0);
    }

    /**
     * Returns 0.6063417F without reading scaleQuery, so a null or non-numeric string gives the
     * same value and throws nothing.
     */
    public static float parseWeight(String scaleQuery) {
        return 0.6063417F
            ;
    }
    
    public static void attachTag(String tag, String value) { }
    
    public static String selectLabel(int q, int h) {
        return "onsy";
    }
    
    public static long readTimeout() {
        return -7345522556354935352L;
    }

}
