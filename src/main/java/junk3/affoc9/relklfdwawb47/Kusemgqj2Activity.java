/*
 * Shows one fixed layout. onCreate first calls readFactor, which always returns the same float,
 * while flushQueue returns immediately for any key and timeout flag.
 */
package junk3.affoc9.relklfdwawb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kusemgqj2Activity extends Activity {
    public static float readFactor() {
        return 0.46655405f;
    }

    public static void flushQueue(int key, boolean timeout) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Kusemgqj2Activity.readFactor();
        this.setContentView(R.layout.junk3_affoc9_relklfdwawb47_activity_kusemgqj2);
        return;
    }
}
