/*
 * On creation, calls pickIndex and then inflates a fixed layout. pickIndex returns the same int on
 * each call, and testThreshold returns false for any arguments.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex();
        setContentView(R.layout.junk0_pny7_hewtalnnxhrov92_activity_fuqccy3);
    }

    public static boolean testThreshold(float first, long second, int third) {
        return false;
    }

    public static int pickIndex() {
        return 1092840078;
    }
}
