/*
 * Inflates one layout on creation after calling computeUploadRate with fixed arguments.
 * computeUploadRate returns a constant double and isUploadReady returns true for any flag,
 * timestamp, name or level, so neither depends on its inputs.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sxwjg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double tmp = computeUploadRate(8066751980495016025L, "clpt", 0.2761104596440731, -7172023962120347558L);

        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_sxwjg2);
    }

    public static double computeUploadRate(long timestamp, String name, double ratio, long offset) {
        return 0.9427813543670585;
    }

    public static boolean isUploadReady(boolean enabled, long timestamp, String name, float level) {
        return true;
    }
}
