/*
 * Shows a single screen: onCreate calls lookupIndex with a fixed string and int, drops the index
 * it returns, then inflates the layout. Every helper either returns a literal or has an empty
 * body.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nmkess3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("bil", 1714051669);
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_nmkess3);
    }

    public static boolean isReady(boolean roomName) {
        return true;
    }

    public static double readWeight() {
        return 0.5787692509882156d;
    }

    public static void recordEntry(int digits, String action) {
    }

    /**
     * The index is constant; strBrand and i never affect it.
     */
    public static int lookupIndex(String strBrand, int i) {
        return 131685433;
    }

    public static String buildSummary(float mName, boolean build) {
        return "vuq";
    }
}
