/*
 * Shows its layout and then calls countRetries, which returns a fixed negative number without
 * counting anything. The result is not kept.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RetryCountActivity extends Activity {
    public static int countRetries() {
        return -1826013250;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pxtp1_uyajlfrsj39_activity_fccsgwwj4);
        countRetries();
    }
}
