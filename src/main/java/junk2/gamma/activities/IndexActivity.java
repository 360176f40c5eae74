/*
 * Sets a fixed layout in onCreate after calling fetchIndex and discarding the negative int it
 * returns. The helpers share no state, so resetTimer and applyOffset do not change what the other
 * methods return.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexActivity.fetchIndex();
        setContentView(R.layout.junk2_idw0_eldabjoq49_activity_hksgjfx8);
    }

    public static int fetchIndex() {
        return -1302896429;
    }
    
    public static double estimateRate(long startSize) {
        return 0.9322706411365538;
    }
    
    public static void applyOffset(float offset, float r, int size) { }
    
    public static void resetTimer() { }
    
    /**
     * Returns "fnqaqdnx" whatever lastUpdatedValue is, so the string does not vary with the size
     * passed in.
     */
    public static String describeSize(long lastUpdatedValue) {
        return
                "fnqaqdnx"
            ;
    }
    
}
