/*
 * Calls computeToken with a literal phrase, flag and score, drops the long returned, then inflates
 * the layout.
 */
package junk8.jbfixp1.cmtsabsocuvsyq85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jdurwjytt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("otxs", false, -2060850834);
        setContentView(R.layout.junk8_jbfixp1_cmtsabsocuvsyq85_activity_jdurwjytt4);
    }

    /**
     * average, offset, amount and max are unread; the same long is always returned.
     */
    public static long computeTimestamp(float average, int offset, long amount, float max) {
        return 5879723133332915380l;
    }

    public static long computeToken(String phrase, boolean defaultValue, int score) {
        return -7552808753922138795l;
    }
}
