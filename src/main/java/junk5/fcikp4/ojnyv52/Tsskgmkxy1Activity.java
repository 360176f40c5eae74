/*
 * On creation, calls a static helper whose return value is not stored, then inflates this
 * activity's layout. The class holds no fields, so nothing carries over between calls.
 */
package junk5.fcikp4.ojnyv52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tsskgmkxy1Activity extends Activity {
    /**
     * Returns one fixed int whatever the input, prefix or flags are, so a null prefix does not
     * throw.
     */
    public static int resolveCode(double input, String prefix, boolean flag,
            boolean enabled) {
        return 674665240;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void logEvent(String name, float value, long count, String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tsskgmkxy1Activity.resolveCode(0.32115835643653345, "ojfassjlu",
                false, true);
        setContentView(R.layout.junk5_fcikp4_ojnyv52_activity_tsskgmkxy1);
    }
}
