/*
 * Shows a fixed layout after one call to matchesKey. The static helpers ignore their arguments and
 * return constants, so matchesKey yields false for every token and formatTag returns the same
 * string for any tag.
 */
package junk7.kveww2.bcahgc109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qhsqj0Activity extends Activity {
    public static String formatTag(long seedMs, boolean enabled, int count, String tag) {
        return "hcugmx";
    }

    public static float normalizeWeight(float threshold) {
        return 0.77445376F;
    }

    public static int countItems(double seedMs) {
        return 567058307;
    }

    public static boolean matchesKey(String token, float seedMs) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey("hrbjsthdj", 0.47869772F);
        setContentView(R.layout.junk7_kveww2_bcahgc109_activity_qhsqj0);
    }
}
