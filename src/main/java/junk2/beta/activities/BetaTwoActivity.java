/*
 * Sets a fixed layout in onCreate and does nothing else. onCreate never calls clearCache, whose
 * body is empty anyway.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class BetaTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gkx8_ygpccidkoequyx44_activity_hgcjqktwk3);
    }

    public static void clearCache() {
    }
}
