/*
 * Activity that calls configure before loading its layout; configure has an empty body, so neither
 * its strings, null or not, nor its flag and value affect anything.
 */
package junk6.tayy9.vwkcd31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gegywc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("gxdqwxlorn", true, "gpfiys", -66423168);
        setContentView(R.layout.junk6_tayy9_vwkcd31_activity_gegywc0);
    }

    public static void configure(String tag, boolean enabled, String label, int value) {
    }
}
