/*
 * Shows a fixed layout from onCreate; the static level helper takes four arguments but does
 * nothing with them, and onCreate does not call it.
 */
package junk7.kveww2.bcahgc109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jbrlgb3Activity extends Activity {
    public static void adjustLevel(float contrast, double offsetDp, long delayMs, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kveww2_bcahgc109_activity_jbrlgb3);
    }
}
