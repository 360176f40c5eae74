/*
 * Activity that loads its layout first and then calls getRate, whose result is discarded; the
 * helpers ignore their arguments, and prepare does nothing.
 */
package junk6.tayy9.vwkcd31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bdodhlbvh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tayy9_vwkcd31_activity_bdodhlbvh3);
        // Running after setContentView makes no difference, since getRate only returns a constant.
        getRate(-5351936416925211896L);
    }

    public static void prepare(long seed, boolean enabled, float scale, int count) {
    }

    public static String getTitle(boolean flag, boolean enabled, int count, String label) {
        return "ogvme";
    }

    public static double getRate(long seed) {
        return 0.5642245118306316;
    }
}
