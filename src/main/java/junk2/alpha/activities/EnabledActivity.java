/*
 * Sets a fixed layout in onCreate after calling isEnabled, whose constant true result is
 * discarded, so the screen shown never depends on it.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class EnabledActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnabledActivity.isEnabled()
                ;
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_ubcsjlo0);
    }

    /**
     * Returns false for any arguments, including zero, negative or NaN limits, because none of the
     * parameters is read.
     */
    public static boolean checkLimit(long recordLimit, boolean pumpLimit, long fileLimit,
            float netThreshold) {
        return false;
    }
    
    public static boolean isEnabled() {
        return true;
    }
}
