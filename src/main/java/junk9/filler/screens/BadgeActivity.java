/*
 * On creation, calls a badge-code helper that returns a constant for any id, discards it, and sets
 * a fixed layout. The text helper likewise returns a constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class BadgeActivity extends Activity {

    public static String getBadgeText(boolean visible, float scale, int count) {
        return "alkwkmh";
    }

    public static int computeBadgeCode(long id) {
        return -1716961717;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBadgeCode(7815105344883045663L);
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_jsgorccm2);
    }
}
