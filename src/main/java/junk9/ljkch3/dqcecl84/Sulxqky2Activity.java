/*
 * Displays a screen from one layout. dispatchEvent has an empty body, and onCreate does not call
 * it.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sulxqky2Activity extends Activity {

    public static void dispatchEvent(double amount, boolean flag, int count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_sulxqky2);
    }
}
