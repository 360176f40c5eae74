/*
 * Shows one fixed layout. onCreate calls buildKey, discards its fixed string, then sets the
 * content view. Both static helpers ignore their arguments and always return the same constant.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(true, true, -812483664, 0.65290904F);
        setContentView(R.layout.junk9_sgfrhh6_jykpk98_activity_ucffvgy0);
    }

    public static boolean isReady(float result, long key) {
        return false;
    }

    public static String buildKey(boolean success, boolean visible, int votes, float x1) {
        return "kcccofe";
    }
}
