/*
 * Inflates a single layout after base setup. The describeTheme call before it returns a fixed
 * string that is discarded, and defaultLimit returns a constant.
 */
package junk3.nqjth2.ulgcbjueaegodw110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rikhgqnp3Activity extends Activity {
    public static int defaultLimit() {
        return 220368627;
    }

    public static String describeTheme() {
        return "sebq";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeTheme();
        setContentView(R.layout.junk3_nqjth2_ulgcbjueaegodw110_activity_rikhgqnp3);
    }
}
