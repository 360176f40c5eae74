/*
 * onCreate calls calculateSlots and throws its count away before setting the layout; each static
 * helper returns a constant without reading its parameters.
 */
package junk1.peb0.ufnyfwfbpqok7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yqjbrqg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start is greater than end here, which has no effect because calculateSlots compares
        // nothing and returns the same int.
        calculateSlots(-5155165151162186575L, 652798178, -5787680457714617022L, true);
        setContentView(R.layout.junk1_peb0_ufnyfwfbpqok7_activity_yqjbrqg3);
    }

    public static boolean isAllowedName(String name, boolean strict){return false;}
    /**
     * value is not converted; the same long comes back for any input.
     */
    public static long timeoutMillis(double value){return 9178994171304112036L;}
    public static int calculateSlots(long start, int count, long end, boolean flag){return 1425639010;}
}
