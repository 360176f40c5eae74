/*
 * Calls isOverLimit, which reports false for every value including NaN or infinity, discards that
 * answer and then shows its layout.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LimitCheckActivity extends Activity {
    public static boolean isOverLimit(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverLimit(0.2718259338109671d);
        setContentView(R.layout.junk2_pxtp1_uyajlfrsj39_activity_cufeyht5);
    }
}
