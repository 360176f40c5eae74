/*
 * Shows a fixed layout; onCreate first calls timeoutMillis, which always returns the same negative
 * constant, and keeps no result from it.
 */
package junk7.kveww2.bcahgc109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Skfgij4Activity extends Activity {
    public static long timeoutMillis() {
        return -640145789818095850L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutMillis();
        setContentView(R.layout.junk7_kveww2_bcahgc109_activity_skfgij4);
    }
}
