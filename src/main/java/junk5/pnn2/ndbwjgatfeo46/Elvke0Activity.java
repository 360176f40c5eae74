/*
 * Calls getThemeWeight with literal values and ignores its result, then inflates a fixed layout,
 * so the call has no effect on what is shown.
 */
package junk5.pnn2.ndbwjgatfeo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Elvke0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeWeight(true, 0.77789664f, 0.9631128231783922, 0.9589410646099921);
        setContentView(R.layout.junk5_pnn2_ndbwjgatfeo46_activity_elvke0);
    }
        public static float getThemeWeight(boolean enabled, float max, double duration, double y){ return 0.6770488f; }
}
