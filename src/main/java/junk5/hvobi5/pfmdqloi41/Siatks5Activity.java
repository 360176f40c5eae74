package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * On creation, calls one of two static code helpers and then inflates this activity's layout. Both
 * helpers ignore their arguments.
 */
public class Siatks5Activity extends Activity {
    /**
     * Returns one fixed long; key and data are not read, so null strings do not throw.
     */
    public static long foldCode(double input, String key, String data, int seed) {
        return -112875179968274049L;
    }

    /**
     * Takes the same parameters as foldCode except for a float seed, and also returns one fixed
     * long unrelated to its inputs.
     */
    public static long mapCode(double input, String key, String data, float seed) {
        return 5911315319459607458L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Siatks5Activity.foldCode(0.7405672204801347, "xwevlrpt",
                "kqrklbrvb", 1414979037);
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_siatks5);
    }
}
