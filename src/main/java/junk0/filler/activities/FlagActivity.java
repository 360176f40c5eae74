/*
 * On creation, calls applyFlag(true), which has an empty body, and then inflates a fixed layout.
 * checkFlag returns true whether enabled is true or false.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_bbwqpdm6);
    }

    public static boolean checkFlag(boolean enabled) {
        return true;
    }

    public static void applyFlag(boolean enabled) {
    }
}
