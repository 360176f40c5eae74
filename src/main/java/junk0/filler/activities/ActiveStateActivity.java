/*
 * Inflates one fixed layout on creation and then calls isActive. Every static helper ignores its
 * arguments and returns a constant, so no state is shared or changed.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ActiveStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call before any other setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_nnquxh8);
        isActive();
    }

    public static boolean checkLimit(int first, double second) {
        return true;
    }

    public static int mapRange(long first, String second, double third, float fourth) {
        return 1612367029;
    }

    public static boolean isActive() {
        return true;
    }
}
