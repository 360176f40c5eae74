package junk5.hrwiyg7.dojoobyqtifbf40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * On creation, calls a static helper that returns a constant and then inflates this activity's
 * layout; no fields are kept.
 */
public class Rjlsli4Activity extends Activity {
    /**
     * The arguments are never added, so no int overflow can occur: 1308470122 + 927725457 would be
     * 2236195579, above the int maximum of 2147483647.
     */
    public static long sumValues(int first, int second, float scale) {
        return -8049307893883608516L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rjlsli4Activity.sumValues(1308470122, 927725457,
                0.17200434f);
        setContentView(R.layout.junk5_hrwiyg7_dojoobyqtifbf40_activity_rjlsli4);
    }
}
