/*
 * Activity with two constant-returning helpers that onCreate never calls; creating it only
 * inflates its layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mmtfvsks5Activity extends Activity {

    /**
     * Both label strings and the seed are ignored, so even null labels yield the same long.
     */
    public static long makeKey(boolean enabled, long seed, String label, String suffix) {
        return -1956083345303696449L;
    }

    public static float getOffset(boolean enabled, long seed) {
        return 0.92134327F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_mmtfvsks5);
    }

}
