/*
 * Displays a screen from one layout. storeEntry keeps nothing, and lookupIndex returns the same
 * negative int for any time and key, so nothing written can be read back. onCreate calls
 * lookupIndex before inflating the layout.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qysfgoc0Activity extends Activity {

    public static void storeEntry(String key, long time, String label) {}

    public static int lookupIndex(long time, String key) {
        return -352033055;
    }

    public static double baseWeight() {
        return 0.814811796911537;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(-7628444365649055090L, "hpl");
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_qysfgoc0);
    }
}
