/*
 * On creation, calls a constant-returning static helper and then inflates this activity's layout,
 * keeping no fields or shared state.
 */
package junk5.fcikp4.ojnyv52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nfiln4Activity extends Activity {
    /**
     * Ignores seed, total and scale and returns one fixed float, so any arguments, including a
     * negative total, give the same result.
     */
    public static float computeOffset(double seed, int total, double scale) {
        return 0.18253458f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nfiln4Activity.computeOffset(0.0429795000385772, -245913290,
                0.521331231700228);
        setContentView(R.layout.junk5_fcikp4_ojnyv52_activity_nfiln4);
    }
}
