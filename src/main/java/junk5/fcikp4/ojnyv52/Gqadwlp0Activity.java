/*
 * Builds this activity's screen from its layout resource when created, after a call to a static
 * helper that returns a constant; no state is kept.
 */
package junk5.fcikp4.ojnyv52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gqadwlp0Activity extends Activity {
    /**
     * Takes no input and returns the same double on every call.
     */
    public static double computeScale() {
        return 0.8272344692230497;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gqadwlp0Activity.computeScale();
        setContentView(R.layout.junk5_fcikp4_ojnyv52_activity_gqadwlp0);
    }
}
