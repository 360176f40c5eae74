/*
 * Calls getEngagementRate and drops its float before inflating a fixed layout. All four helpers
 * return constants and read no stored counts, so their results never change between calls or with
 * the flags passed.
 */
package junk5.qjnhid5.bkucewamac99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tbouo5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEngagementRate();
        setContentView(R.layout.junk5_qjnhid5_bkucewamac99_activity_tbouo5);
    }
        public static long getFollowerCount(boolean enabled, float index){ return 6084506766061119470L; }
        public static long getPostCount(int ratio, boolean isEnabled, boolean enabled){ return 6889376808425917843L; }
        public static long getViewCount(){ return -542613994915747524L; }
        public static float getEngagementRate(){ return 0.3352943f; }
}
