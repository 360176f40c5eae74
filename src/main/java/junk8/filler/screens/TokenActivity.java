/*
 * Calls a token helper that returns one fixed long for any flag or value, drops that result, and
 * shows a fixed layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TokenActivity extends Activity {

    public static long computeTokenBits(boolean flag, float value) {
        return 1500347664666389198L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTokenBits(false, 0.92600024f);
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_svhfher3);
    }
}
